/*
 * Binds the item_setting layout, whose FrameLayout root holds one required text, tvSetting. bind
 * looks it up and wraps root and text in a binding, or throws naming tvSetting's resource when it
 * is absent. Both inflate overloads inflate detached and then call bind.
 */
package com.remote.tvcast.firetv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.remote.tvcast.firetv.R;

public final class ItemSettingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvSetting;

    private ItemSettingBinding(@NonNull FrameLayout rootView, @NonNull TextView tvSetting) {
        this.rootView = rootView;
        this.tvSetting = tvSetting;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the root take layout params suited to that parent while staying
        // detached; addView below attaches it only on request.
        View root = inflater.inflate(R.layout.item_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSettingBinding bind(@NonNull View rootView) {
        int id;
        // Only one lookup, so reaching the error path means tvSetting was not found under the
        // root.
        missingId: {
            id = R.id.tvSetting;
            TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvSetting == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast to succeed.
            return new ItemSettingBinding((FrameLayout) rootView, tvSetting);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
