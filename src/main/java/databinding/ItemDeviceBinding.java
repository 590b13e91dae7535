package databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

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
}
