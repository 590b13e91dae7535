/*
 * Holds typed references to the views of the view_native_ad layout: a FrameLayout root containing
 * a preload FrameLayout, a ViewStub and a preload TextView. Callers either inflate the layout
 * through one of the inflate methods, which both end in bind, or pass an already inflated root
 * straight to bind. bind looks each child up by id and builds the binding only when all three are
 * found; otherwise it throws an exception naming the first child it could not find.
 */
package com.remote.tvcast.firetv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.remote.tvcast.firetv.R;

public final class ViewNativeAdBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout layoutPreloadAd;

    @NonNull
    public final ViewStub layoutStub;

    @NonNull
    public final TextView tvPreloadAd;

    private ViewNativeAdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutPreloadAd, @NonNull ViewStub layoutStub, @NonNull TextView tvPreloadAd) {
        this.rootView = rootView;
        this.layoutPreloadAd = layoutPreloadAd;
        this.layoutStub = layoutStub;
        this.tvPreloadAd = tvPreloadAd;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false, so the parent only supplies layout
        // params; the root is added by hand below when asked, and parent must then be non-null
        // because addView is called on it.
        View root = inflater.inflate(R.layout.view_native_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNativeAdBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before it searches, so a break leaves id holding the child that was
        // not found. The order is layoutPreloadAd, layoutStub, tvPreloadAd, so if both the stub
        // and the text view are absent, only layoutStub is reported.
        missingId: {
            id = R.id.layoutPreloadAd;
            FrameLayout layoutPreloadAd = ViewBindings.findChildViewById(rootView, id);
            if (layoutPreloadAd == null) {
                break missingId;
            }

            id = R.id.layoutStub;
            ViewStub layoutStub = ViewBindings.findChildViewById(rootView, id);
            if (layoutStub == null) {
                break missingId;
            }

            id = R.id.tvPreloadAd;
            TextView tvPreloadAd = ViewBindings.findChildViewById(rootView, id);
            if (tvPreloadAd == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after every lookup succeeds; a root of any
            // other type fails here with ClassCastException rather than with the missing-view
            // message.
            return new ViewNativeAdBinding((FrameLayout) rootView, layoutPreloadAd, layoutStub, tvPreloadAd);
        }
        // getResourceName gives the full name of the id, such as a name of the form
        // package:id/layoutStub, which makes the message point at the exact view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
