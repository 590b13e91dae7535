/*
 * Binds the activity_subscription layout, giving typed fields for the buy button, the close text
 * and the product list under a LinearLayout root. Both inflate overloads end in bind, which checks
 * the views in the order btnBuy, btnClose, rvProduct. It constructs the binding only if none is
 * missing and otherwise throws a NullPointerException naming the first missing view's resource.
 */
package com.remote.tvcast.firetv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.remote.tvcast.firetv.R;

public final class ActivitySubscriptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnBuy;

    @NonNull
    public final TextView btnClose;

    @NonNull
    public final RecyclerView rvProduct;

    private ActivitySubscriptionBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnBuy, @NonNull TextView btnClose, @NonNull RecyclerView rvProduct) {
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        this.btnClose = btnClose;
        this.rvProduct = rvProduct;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching even when asked, so that the returned view is the layout root
        // that bind expects. Attaching is then done by hand.
        View root = inflater.inflate(R.layout.activity_subscription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
        int id;
        // Every branch that finds a null view leaves this block early; the assignment to id just
        // before each search is what lets the error path report the right view.
        missingId: {
            id = R.id.btnBuy;
            AppCompatButton btnBuy = ViewBindings.findChildViewById(rootView, id);
            if (btnBuy == null) {
                break missingId;
            }

            id = R.id.btnClose;
            TextView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.rvProduct;
            RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvProduct == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, matching the field type; the layout's root element
            // must be a LinearLayout for this to succeed.
            return new ActivitySubscriptionBinding((LinearLayout) rootView, btnBuy, btnClose, rvProduct);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
