/*
 * The static factories of GuideBinding all delegate to ActivityGuideBinding, so every binding they
 * return is an ActivityGuideBinding typed as its parent. Code that holds one of these can downcast
 * it to reach tvClose and tvGuide. The root is stored here, and getRoot serves the subclass as
 * well.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The guide screen's pager and Continue button under their generic names; ActivityGuideBinding
 * adds the layout's own names for the same views.
 */
public class GuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Typed as TextView rather than as a button, so that the subclass can pass its AppCompatButton
     * in this place.
     */
    @NonNull
    public final TextView nextButton;

    /**
     * Protected, so only subclasses and this package can build one; other callers go through the
     * static methods below.
     */
    protected GuideBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager, @NonNull TextView nextButton) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is an ActivityGuideBinding, returned here under its parent type.
        return ActivityGuideBinding.inflate(inflater);
    }

    @NonNull
    public static GuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return ActivityGuideBinding.inflate(inflater, parent, attachToParent);
    }

    @NonNull
    public static GuideBinding bind(@NonNull View rootView) {
        return ActivityGuideBinding.bind(rootView);
    }
}
