package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.remote.tvcast.firetv.R;

/**
 * Binds two layouts: a found device (item_device, layout 3: tvDeviceIP, tvDeviceName under a
 * FrameLayout) and a guide page (fragment_guide, layout 1: image, text under a ConstraintLayout).
 * The fields of the other layout stay null; {@link #getRoot()} gives the root as the type the
 * caller asks for.
 */
public final class ItemDeviceBinding {
    @NonNull
    private final ViewGroup rootView;

    /**
     * 3 for item_device, 1 for fragment_guide.
     */
    public final int layout;

    public final TextView tvDeviceIP;

    public final TextView tvDeviceName;

    public final ImageView image;

    public final TextView text;

    public ItemDeviceBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDeviceIP,
            @NonNull TextView tvDeviceName, int layout) {
        this.rootView = rootView;
        this.layout = layout;
        this.tvDeviceIP = tvDeviceIP;
        this.tvDeviceName = tvDeviceName;
        this.image = null;
        this.text = null;
    }

    public ItemDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
            @NonNull TextView text, int layout) {
        this.rootView = rootView;
        this.layout = layout;
        this.image = image;
        this.text = text;
        this.tvDeviceIP = null;
        this.tvDeviceName = null;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        return (T) rootView;
    }

    @NonNull
    public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an inflated item_device (FrameLayout root) or fragment_guide (ConstraintLayout root).
     */
    @NonNull
    public static ItemDeviceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            if (rootView instanceof FrameLayout) {
                id = R.id.tvDeviceIP;
                TextView tvDeviceIP = ViewBindings.findChildViewById(rootView, id);
                if (tvDeviceIP == null) {
                    break missingId;
                }

                id = R.id.tvDeviceName;
                TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
                if (tvDeviceName == null) {
                    break missingId;
                }

                return new ItemDeviceBinding((FrameLayout) rootView, tvDeviceIP, tvDeviceName, 3);
            }

            id = R.id.ivGuide;
            ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
            if (ivGuide == null) {
                break missingId;
            }

            id = R.id.tvGuide;
            TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
            if (tvGuide == null) {
                break missingId;
            }

            return new ItemDeviceBinding((ConstraintLayout) rootView, ivGuide, tvGuide, 1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
