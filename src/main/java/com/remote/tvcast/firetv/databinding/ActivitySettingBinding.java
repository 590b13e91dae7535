/*
 * Gives typed access to the activity_setting layout: a back text, a premium frame and a settings
 * list inside a LinearLayout root. inflate creates the root and passes it to bind, which looks up
 * the three required views in a fixed order. It returns a binding only when all three exist and
 * otherwise throws with the resource name of the first one missing.
 */
package com.remote.tvcast.firetv.databinding;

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

public final class ActivitySettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnBack;

    @NonNull
    public final FrameLayout flPremium;

    @NonNull
    public final RecyclerView rvSetting;

    /**
     * Private, so a binding exists only after bind has checked each view is non-null, which makes
     * the NonNull fields hold.
     */
    private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack, @NonNull FrameLayout flPremium, @NonNull RecyclerView rvSetting) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.flPremium = flPremium;
        this.rvSetting = rvSetting;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here, so inflate returns the layout's root rather than the parent; the
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        int id;
        // On a miss, break skips the constructor call and the remaining lookups. The id variable
        // then still names the failed view for the message below.
        missingId: {
            id = R.id.btnBack;
            TextView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.flPremium;
            FrameLayout flPremium = ViewBindings.findChildViewById(rootView, id);
            if (flPremium == null) {
                break missingId;
            }

            id = R.id.rvSetting;
            RecyclerView rvSetting = ViewBindings.findChildViewById(rootView, id);
            if (rvSetting == null) {
                break missingId;
            }

            return new ActivitySettingBinding((LinearLayout) rootView, btnBack, flPremium, rvSetting);
        }
        // Only reached from a break, so id is one of btnBack, flPremium or rvSetting, whichever
        // lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
