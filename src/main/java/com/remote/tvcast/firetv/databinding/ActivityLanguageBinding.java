/*
 * Binds the activity_language layout by inflating it, finding the language list, the next text and
 * the native ad view under its LinearLayout root, and handing them to the parent binding's
 * constructor. The constructor is private, so every instance comes from bind, directly or through
 * inflate, and is created only once all three views have been found. If any view is absent, bind
 * throws instead, naming the first one missing.
 */
package com.remote.tvcast.firetv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.remote.tvcast.firetv.R;
import fxc.dev.fox_ads.nativeAd.view.ViewNativeAd;

public final class ActivityLanguageBinding extends databinding.ActivityLanguageBinding {
    private ActivityLanguageBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvLanguage,
            @NonNull TextView tvNext, @NonNull ViewNativeAd viewNativeAd) {
        super(rootView, rvLanguage, tvNext, viewNativeAd);
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params from it.
        // Attaching is left to addView, so bind gets the layout's own root.
        View root = inflater.inflate(R.layout.activity_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLanguageBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out leaves id pointing at the
        // first missing view, and the later views are not looked up.
        missingId: {
            id = R.id.rvLanguage;
            RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (rvLanguage == null) {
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

            return new ActivityLanguageBinding((LinearLayout) rootView, rvLanguage, tvNext, viewNativeAd);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the exception
        // message names the view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
