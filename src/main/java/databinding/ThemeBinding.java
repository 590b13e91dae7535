/*
 * A view binding for the activity_theme layout: inflate builds the view tree from that layout and
 * hands its root to bind, which looks up each required child by ID and wraps the root and all
 * seven children in one holder with final fields. getRoot returns that root. bind either finds
 * every view or throws a NullPointerException naming the first ID it could not find, so a layout
 * missing any of them never yields a partial binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.remote.tvcast.firetv.R;
import fxc.dev.fox_ads.nativeAd.view.ViewNativeAd;

public final class ThemeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout cslDarkMode;

    @NonNull
    public final ImageView ivTheme;

    @NonNull
    public final SwitchMaterial swTheme;

    @NonNull
    public final TextView tvChooseTheme;

    @NonNull
    public final TextView tvDarkMode;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final ViewNativeAd viewNativeAd;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private ThemeBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cslDarkMode, @NonNull ImageView ivTheme, @NonNull SwitchMaterial swTheme, @NonNull TextView tvChooseTheme, @NonNull TextView tvDarkMode, @NonNull TextView tvNext, @NonNull ViewNativeAd viewNativeAd) {
        this.rootView = rootView;
        this.cslDarkMode = cslDarkMode;
        this.ivTheme = ivTheme;
        this.swTheme = swTheme;
        this.tvChooseTheme = tvChooseTheme;
        this.tvDarkMode = tvDarkMode;
        this.tvNext = tvNext;
        this.viewNativeAd = viewNativeAd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThemeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and never attaches, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching, then adds the root itself below;
        // parent is still passed so the root's layout params are built for it. Passing true with a
        // null parent makes parent.addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.activity_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThemeBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so after a break the error path can name exactly the view
        // that was missing.
        int id;
        // Any failed lookup breaks out of this labeled block to the error path; reaching the
        // return means all seven views were found.
        missingId: {
            id = R.id.cslDarkMode;
            // Lookups run in declaration order, so the first missing one is reported: if both
            // ivTheme and tvNext are absent, the message names ivTheme.
            ConstraintLayout cslDarkMode = ViewBindings.findChildViewById(rootView, id);
            if (cslDarkMode == null) {
                break missingId;
            }

            id = R.id.ivTheme;
            ImageView ivTheme = ViewBindings.findChildViewById(rootView, id);
            if (ivTheme == null) {
                break missingId;
            }

            id = R.id.swTheme;
            SwitchMaterial swTheme = ViewBindings.findChildViewById(rootView, id);
            if (swTheme == null) {
                break missingId;
            }

            id = R.id.tvChooseTheme;
            TextView tvChooseTheme = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseTheme == null) {
                break missingId;
            }

            id = R.id.tvDarkMode;
            TextView tvDarkMode = ViewBindings.findChildViewById(rootView, id);
            if (tvDarkMode == null) {
                break missingId;
            }

            id = R.id.tvNext;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.viewNativeAd;
            ViewNativeAd viewNativeAd = ViewBindings.findChildViewById(rootView, id);
            if (viewNativeAd == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the view passed to bind is not a
            // LinearLayout.
            return new ThemeBinding((LinearLayout) rootView, cslDarkMode, ivTheme, swTheme, tvChooseTheme, tvDarkMode, tvNext, viewNativeAd);
        }
        // getResourceName gives the full package:type/entry form of the ID, which is what appears
        // in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
