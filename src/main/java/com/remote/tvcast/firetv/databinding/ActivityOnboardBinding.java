/*
 * Holds typed references to the views of the activity_onboard layout: a dots indicator, a progress
 * bar, a next text, a native ad view and a ViewPager2 under a LinearLayout root. Instances come
 * only from bind, reached directly or through inflate, and bind builds one only after all five
 * views are found. Otherwise it throws with the missing view's resource name. The fields are final
 * and set once, so a binding keeps pointing at the views of the root it was built from.
 */
package com.remote.tvcast.firetv.databinding;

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
import androidx.viewpager2.widget.ViewPager2;
import com.remote.tvcast.firetv.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import fxc.dev.fox_ads.nativeAd.view.ViewNativeAd;

public final class ActivityOnboardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DotsIndicator dotIndicator;

    @NonNull
    public final ProgressBar progressBarIntro;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final ViewNativeAd viewNativeAd;

    @NonNull
    public final ViewPager2 vpOnboard;

    private ActivityOnboardBinding(@NonNull LinearLayout rootView, @NonNull DotsIndicator dotIndicator, @NonNull ProgressBar progressBarIntro, @NonNull TextView tvNext, @NonNull ViewNativeAd viewNativeAd, @NonNull ViewPager2 vpOnboard) {
        this.rootView = rootView;
        this.dotIndicator = dotIndicator;
        this.progressBarIntro = progressBarIntro;
        this.tvNext = tvNext;
        this.viewNativeAd = viewNativeAd;
        this.vpOnboard = vpOnboard;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root
     * without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root has no container to build layout params from, so the caller
        // places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_onboard, parent, false);
        if (attachToParent) {
            // Attaching needs a parent. With attachToParent true and a null parent, this call
            // throws a NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnboardBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets every failed lookup jump to one shared error path. Because id is
        // set before each search, it still holds the id that was not found, and lookups stop at
        // the first miss in the order dotIndicator, progressBarIntro, tvNext, viewNativeAd,
        // vpOnboard.
        missingId: {
            id = R.id.dotIndicator;
            DotsIndicator dotIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dotIndicator == null) {
                break missingId;
            }

            id = R.id.progressBarIntro;
            ProgressBar progressBarIntro = ViewBindings.findChildViewById(rootView, id);
            if (progressBarIntro == null) {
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

            id = R.id.vpOnboard;
            ViewPager2 vpOnboard = ViewBindings.findChildViewById(rootView, id);
            if (vpOnboard == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; a root of another type would
            // throw ClassCastException here rather than the missing-view error.
            return new ActivityOnboardBinding((LinearLayout) rootView, dotIndicator, progressBarIntro, tvNext, viewNativeAd, vpOnboard);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
