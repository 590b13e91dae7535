/*
 * Gives typed access to the dialog_alert_connect layout: a cancel text and a how-to-connect text
 * inside a LinearLayout root. inflate builds the root and hands it to bind. bind finds tvCancel,
 * then tvHowToConnect, and returns a binding only if both exist, or throws naming the first
 * missing one.
 */
package com.remote.tvcast.firetv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.remote.tvcast.firetv.R;

public final class DialogAlertConnectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvHowToConnect;

    private DialogAlertConnectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel, @NonNull TextView tvHowToConnect) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvHowToConnect = tvHowToConnect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAlertConnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAlertConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params for the root; attachment happens below
        // only on request, so bind receives the layout root itself.
        View root = inflater.inflate(R.layout.dialog_alert_connect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAlertConnectBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each search means a break leaves it naming the view that was not
        // found. tvHowToConnect is not searched when tvCancel is already missing.
        missingId: {
            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvHowToConnect;
            TextView tvHowToConnect = ViewBindings.findChildViewById(rootView, id);
            if (tvHowToConnect == null) {
                break missingId;
            }

            return new DialogAlertConnectBinding((LinearLayout) rootView, tvCancel, tvHowToConnect);
        }
        // Converts the stored id to its resource name so the NullPointerException message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
