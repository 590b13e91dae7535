/*
 * Binding for the activity_welcome_back layout, which exposes no child views, only its FrameLayout
 * root. Because bind has nothing to look up, it just checks the root is non-null and casts it.
 */
package com.remote.tvcast.firetv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.remote.tvcast.firetv.R;

public final class ActivityWelcomeBackBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ActivityWelcomeBackBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWelcomeBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWelcomeBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_welcome_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWelcomeBackBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, this explicit check is the one guard against a null root
        // and is reported with the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the inflated root is not a FrameLayout.
        return new ActivityWelcomeBackBinding((FrameLayout) rootView);
    }
}
