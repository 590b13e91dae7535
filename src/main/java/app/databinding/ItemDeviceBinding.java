package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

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
}
