/*
 * Binds the fragment_gesture layout, whose FrameLayout root holds one required child, flGesture,
 * of type LockableScrollView. bind looks that child up and builds the binding when it is found.
 * Otherwise it throws with the child's resource name. inflate is a shortcut that creates the root
 * and then calls bind.
 */
package com.remote.tvcast.firetv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.remote.tvcast.firetv.R;
import fxc.dev.app.utils.LockableScrollView;

public final class FragmentGestureBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LockableScrollView flGesture;

    private FragmentGestureBinding(@NonNull FrameLayout rootView, @NonNull LockableScrollView flGesture) {
        this.rootView = rootView;
        this.flGesture = flGesture;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGestureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGestureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so the returned view is always the layout root;
        // attaching, if asked, happens on the next line.
        View root = inflater.inflate(R.layout.fragment_gesture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGestureBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, breaking out always means flGesture was missing, and id holds its
        // resource id for the message.
        missingId: {
            id = R.id.flGesture;
            LockableScrollView flGesture = ViewBindings.findChildViewById(rootView, id);
            if (flGesture == null) {
                break missingId;
            }

            // The root is cast to FrameLayout; a root of another type would fail here with
            // ClassCastException.
            return new FragmentGestureBinding((FrameLayout) rootView, flGesture);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
