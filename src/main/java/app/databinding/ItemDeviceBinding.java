package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.remote.tvcast.firetv.R;

/**
 * Binds two list rows: an app (item_app_info: cardView, imageView under a ConstraintLayout) and a
 * remote button (item_remote_button, layout 4: imageView, textView under a FrameLayout). The
 * fields of the other layout stay null.
 */
public final class ItemDeviceBinding implements ViewBinding {
    @NonNull
    private final ViewGroup rootView;

    public final CardView cardView;

    public final ImageView imageView;

    public final TextView textView;

    public ItemDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
            @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imageView = imageView;
        this.textView = null;
    }

    /**
     * The last argument names the layout; item_remote_button is 4.
     */
    public ItemDeviceBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
            @NonNull TextView textView, int layout) {
        this.rootView = rootView;
        this.cardView = null;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The root of item_remote_button.
     */
    @NonNull
    public FrameLayout getFrameRoot() {
        return (FrameLayout) rootView;
    }

    @NonNull
    public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_app_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an inflated item_app_info (ConstraintLayout root) or item_remote_button (FrameLayout
     * root).
     */
    @NonNull
    public static ItemDeviceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            if (rootView instanceof FrameLayout) {
                id = R.id.ivRemoveButton;
                ImageView ivRemoveButton = ViewBindings.findChildViewById(rootView, id);
                if (ivRemoveButton == null) {
                    break missingId;
                }

                id = R.id.tvRemoteButton;
                TextView tvRemoteButton = ViewBindings.findChildViewById(rootView, id);
                if (tvRemoteButton == null) {
                    break missingId;
                }

                return new ItemDeviceBinding((FrameLayout) rootView, ivRemoveButton, tvRemoteButton, 4);
            }

            id = R.id.cardViewAppInfo;
            CardView cardViewAppInfo = ViewBindings.findChildViewById(rootView, id);
            if (cardViewAppInfo == null) {
                break missingId;
            }

            id = R.id.ivAppInfo;
            ImageView ivAppInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivAppInfo == null) {
                break missingId;
            }

            return new ItemDeviceBinding((ConstraintLayout) rootView, cardViewAppInfo, ivAppInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
