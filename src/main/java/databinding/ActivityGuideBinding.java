/*
 * Binds activity_guide: a LinearLayout root with a Continue button, two TextViews and a
 * ViewPager2. It extends GuideBinding and passes the pager and the button up to it, so code
 * written against GuideBinding's viewPager and nextButton reaches the same views as vpGuide and
 * btnContinue. Both inflate methods end in bind, which finds each child by id and throws on the
 * first one that is absent. The root itself is stored by GuideBinding, whose getRoot this class
 * inherits.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.remote.tvcast.firetv.R;

public final class ActivityGuideBinding extends GuideBinding {
    @NonNull
    public final AppCompatButton btnContinue;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvGuide;

    @NonNull
    public final ViewPager2 vpGuide;

    private ActivityGuideBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnContinue,
            @NonNull TextView tvClose, @NonNull TextView tvGuide, @NonNull ViewPager2 vpGuide) {
        // The parent constructor takes (root, pager, button), in a different order from this
        // constructor. AppCompatButton is a TextView subclass, which is why the button can stand
        // as GuideBinding's nextButton.
        super(rootView, vpGuide, btnContinue);
        this.btnContinue = btnContinue;
        this.tvClose = tvClose;
        this.tvGuide = tvGuide;
        this.vpGuide = vpGuide;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added below only on request; parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run as btnContinue, tvClose, tvGuide, vpGuide; id always holds the one being
        // searched, so after a break it names the missing view.
        missingId: {
            id = R.id.btnContinue;
            AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.tvClose;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tvGuide;
            TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
            if (tvGuide == null) {
                break missingId;
            }

            id = R.id.vpGuide;
            ViewPager2 vpGuide = ViewBindings.findChildViewById(rootView, id);
            if (vpGuide == null) {
                break missingId;
            }

            // The cast to LinearLayout happens after all four lookups, so a root of another type
            // fails with ClassCastException, not with the missing-view message.
            return new ActivityGuideBinding((LinearLayout) rootView, btnContinue, tvClose, tvGuide, vpGuide);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
