/*
 * Which fields of a binding are set depends on the constructor that built it. The private
 * constructor is reached only from bind and fills the connect-sheet fields. The public one fills
 * the language-row fields from views the caller has already found. Both inflate methods and bind
 * handle only bottom_sheet_connect, so nothing in this class looks up the item_language views.
 * None of the view fields is marked NonNull, because each one is null for one of the two layouts,
 * and callers must check which layout they hold before using a field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.remote.tvcast.firetv.R;

/**
 * Binds two layouts: the connect sheet (bottom_sheet_connect: tvConnectTo, switchConnect, also
 * named autoConnectSwitch, and btnConnect) and a language row (item_language: container,
 * iconView, tickView, titleView). The fields of the other layout stay null.
 */
public final class DeviceBinding implements ViewBinding {
    /**
     * The root is typed as a plain View because it is a LinearLayout for the connect sheet and a
     * ConstraintLayout for the language row; getRoot returns it as is.
     */
    public final View root;

    public final TextView tvConnectTo;

    public final SwitchMaterial switchConnect;

    public final SwitchMaterial autoConnectSwitch;

    public final AppCompatButton btnConnect;

    public final ConstraintLayout container;

    public final ImageView iconView;

    public final ImageView tickView;

    public final TextView titleView;

    /**
     * Private, so the connect-sheet variant can only come from bind, which has checked that all
     * three views exist.
     */
    private DeviceBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnConnect,
            @NonNull SwitchMaterial switchConnect, @NonNull TextView tvConnectTo) {
        this.root = rootView;
        this.btnConnect = btnConnect;
        this.switchConnect = switchConnect;
        // Both names get the same switch, so listeners set through either name act on one view.
        this.autoConnectSwitch = switchConnect;
        this.tvConnectTo = tvConnectTo;
        this.container = null;
        this.iconView = null;
        this.tickView = null;
        this.titleView = null;
    }

    /**
     * Public and with no lookups: the caller must pass views that really belong to item_language,
     * since nothing here checks them.
     */
    public DeviceBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
            @NonNull ImageView iconView, @NonNull ImageView tickView, @NonNull TextView titleView) {
        this.root = rootView;
        this.container = container;
        this.iconView = iconView;
        this.tickView = tickView;
        this.titleView = titleView;
        this.btnConnect = null;
        this.switchConnect = null;
        this.autoConnectSwitch = null;
        this.tvConnectTo = null;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates bottom_sheet_connect, so inflate can never give a language-row binding.
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.bottom_sheet_connect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run as btnConnect, switchConnect, tvConnectTo; id is set before each search,
        // so after a break it names the view that is missing.
        missingId: {
            id = R.id.btnConnect;
            AppCompatButton btnConnect = ViewBindings.findChildViewById(rootView, id);
            if (btnConnect == null) {
                break missingId;
            }

            id = R.id.switchConnect;
            SwitchMaterial switchConnect = ViewBindings.findChildViewById(rootView, id);
            if (switchConnect == null) {
                break missingId;
            }

            id = R.id.tvConnectTo;
            TextView tvConnectTo = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectTo == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all three lookups succeed; a root of
            // another type fails with ClassCastException.
            return new DeviceBinding((LinearLayout) rootView, btnConnect, switchConnect, tvConnectTo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
