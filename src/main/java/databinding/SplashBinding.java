/*
 * Binds activity_splash: a LinearLayout root with a progress bar and a TextView for ads. inflate
 * inflates the layout without attaching it, adds it to the parent when asked, and passes it to
 * bind. bind finds progressBarSplash and then tvAds by id, and throws naming the first of the two
 * that is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.remote.tvcast.firetv.R;

public final class SplashBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressBarSplash;

    @NonNull
    public final TextView tvAds;

    private SplashBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBarSplash, @NonNull TextView tvAds) {
        this.rootView = rootView;
        this.progressBarSplash = progressBarSplash;
        this.tvAds = tvAds;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // below.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashBinding bind(@NonNull View rootView) {
        int id;
        // For example, if progressBarSplash is found but tvAds is not, id holds R.id.tvAds at the
        // break, so the message names tvAds.
        missingId: {
            id = R.id.progressBarSplash;
            ProgressBar progressBarSplash = ViewBindings.findChildViewById(rootView, id);
            if (progressBarSplash == null) {
                break missingId;
            }

            id = R.id.tvAds;
            TextView tvAds = ViewBindings.findChildViewById(rootView, id);
            if (tvAds == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both lookups succeed; a root of another
            // type fails with ClassCastException.
            return new SplashBinding((LinearLayout) rootView, progressBarSplash, tvAds);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
