/*
 * Binds activity_connect: a LinearLayout root that holds an ad container, back and help TextViews,
 * a RecyclerView and an included banner placeholder. The inflate methods inflate the layout and
 * hand the root to bind, which resolves each child by id in turn. The placeholder is found as a
 * plain View and wrapped in its own LayoutBannerPlaceholderBinding, so adPlaceholder.getRoot() is
 * that included view itself. A missing child stops the lookups at once and throws with that
 * child's resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.remote.tvcast.firetv.R;

public final class ConnectActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final TextView btnBack;

    @NonNull
    public final TextView btnHow;

    @NonNull
    public final RecyclerView rvConnect;

    /**
     * A nested binding stands for the included layout here rather than a bare view, so callers
     * reach the placeholder through adPlaceholder.root or getRoot().
     */
    @NonNull
    public final LayoutBannerPlaceholderBinding adPlaceholder;

    private ConnectActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer, @NonNull TextView btnBack, @NonNull TextView btnHow, @NonNull RecyclerView rvConnect, @NonNull LayoutBannerPlaceholderBinding adPlaceholder) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.btnBack = btnBack;
        this.btnHow = btnHow;
        this.rvConnect = rvConnect;
        this.adPlaceholder = adPlaceholder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConnectActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConnectActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added below only on request; parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_connect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConnectActivityBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is adContainer, btnBack, btnHow, rvConnect, adPlaceholder; id is set
        // before each search, so after a break it names the first view the layout lacks.
        missingId: {
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.btnBack;
            TextView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnHow;
            TextView btnHow = ViewBindings.findChildViewById(rootView, id);
            if (btnHow == null) {
                break missingId;
            }

            id = R.id.rvConnect;
            RecyclerView rvConnect = ViewBindings.findChildViewById(rootView, id);
            if (rvConnect == null) {
                break missingId;
            }

            id = R.id.adPlaceholder;
            // The placeholder is looked up as a plain View because its type is checked only later,
            // by the nested binding.
            View adPlaceholderView = ViewBindings.findChildViewById(rootView, id);
            if (adPlaceholderView == null) {
                break missingId;
            }
            // LayoutBannerPlaceholderBinding.bind casts this view to FrameLayout, so an included
            // root of another type fails with ClassCastException, not with the missing-view
            // message below.
            LayoutBannerPlaceholderBinding adPlaceholder = LayoutBannerPlaceholderBinding.bind(adPlaceholderView);

            // The cast of the root to LinearLayout comes last, after all five children have been
            // found.
            return new ConnectActivityBinding((LinearLayout) rootView, adContainer, btnBack, btnHow, rvConnect, adPlaceholder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
