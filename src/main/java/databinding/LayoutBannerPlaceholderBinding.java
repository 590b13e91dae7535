/*
 * Binds layout_banner_placeholder, a layout whose FrameLayout root has no children that need a
 * lookup. The same view is exposed twice, through getRoot and through the public field root. Both
 * inflate methods end in bind, which only checks the root for null and casts it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.remote.tvcast.firetv.R;

public final class LayoutBannerPlaceholderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * A public alias of rootView, so that containing bindings such as ConnectActivityBinding can
     * reach the view as a field.
     */
    @NonNull
    public final FrameLayout root;

    private LayoutBannerPlaceholderBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.root = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBannerPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBannerPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added below only on request; parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_banner_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBannerPlaceholderBinding bind(@NonNull View rootView) {
        // A cast of null would succeed, so without this check a binding with a null root would be
        // returned; the check throws at once with the parameter's name instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a FrameLayout fails here with ClassCastException.
        return new LayoutBannerPlaceholderBinding((FrameLayout) rootView);
    }
}
