/*
 * Holds typed references to the fragment_onboard layout: an image, a description text and a title
 * text inside a LinearLayout root. Instances are made only by bind, reached directly or through
 * inflate, after the three lookups succeed in the order ivOnboard, tvDescription, tvTitle. The
 * first lookup that fails ends bind with a NullPointerException naming that view's resource.
 */
package com.remote.tvcast.firetv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.remote.tvcast.firetv.R;

public final class FragmentOnboardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivOnboard;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    private FragmentOnboardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOnboard, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivOnboard = ivOnboard;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates the layout detached so bind receives its root. The parent, if any, only lets
        // the inflater produce matching layout params.
        View root = inflater.inflate(R.layout.fragment_onboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnboardBinding bind(@NonNull View rootView) {
        int id;
        // Each failing lookup breaks to the error path below with id still set to its own resource
        // id; later lookups are skipped.
        missingId: {
            id = R.id.ivOnboard;
            ImageView ivOnboard = ViewBindings.findChildViewById(rootView, id);
            if (ivOnboard == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast to LinearLayout relies on the layout's root element being a LinearLayout,
            // as the rootView field declares.
            return new FragmentOnboardBinding((LinearLayout) rootView, ivOnboard, tvDescription, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
