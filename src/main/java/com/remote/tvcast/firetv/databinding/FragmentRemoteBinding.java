/*
 * Gives typed access to the fragment_remote layout: four direction buttons and an OK frame under a
 * LinearLayout root. inflate creates the root and hands it to bind. bind finds the five views in
 * the order btnDown, btnLeft, btnRight, btnUp, flOk and builds the binding only when every one is
 * present. A missing view instead ends bind with a NullPointerException carrying that view's
 * resource name. The constructor is private and the fields are final, so each binding refers to
 * one root's views for its whole life.
 */
package com.remote.tvcast.firetv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.remote.tvcast.firetv.R;

public final class FragmentRemoteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnDown;

    @NonNull
    public final AppCompatButton btnLeft;

    @NonNull
    public final AppCompatButton btnRight;

    @NonNull
    public final AppCompatButton btnUp;

    @NonNull
    public final FrameLayout flOk;

    private FragmentRemoteBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnDown, @NonNull AppCompatButton btnLeft, @NonNull AppCompatButton btnRight, @NonNull AppCompatButton btnUp, @NonNull FrameLayout flOk) {
        this.rootView = rootView;
        this.btnDown = btnDown;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.btnUp = btnUp;
        this.flOk = flOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRemoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent for layout params but attach false, so the returned view is
        // the layout root and not the parent.
        View root = inflater.inflate(R.layout.fragment_remote, parent, false);
        // A true attachToParent needs a non-null parent; a null one throws NullPointerException
        // from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRemoteBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives all five lookups one error exit. id is assigned before every
        // search, so after a break it names the first missing view, e.g. btnRight if btnDown and
        // btnLeft were found.
        missingId: {
            id = R.id.btnDown;
            AppCompatButton btnDown = ViewBindings.findChildViewById(rootView, id);
            if (btnDown == null) {
                break missingId;
            }

            id = R.id.btnLeft;
            AppCompatButton btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btnRight;
            AppCompatButton btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.btnUp;
            AppCompatButton btnUp = ViewBindings.findChildViewById(rootView, id);
            if (btnUp == null) {
                break missingId;
            }

            id = R.id.flOk;
            FrameLayout flOk = ViewBindings.findChildViewById(rootView, id);
            if (flOk == null) {
                break missingId;
            }

            // The root is cast to LinearLayout to match the rootView field; another root type
            // throws ClassCastException here.
            return new FragmentRemoteBinding((LinearLayout) rootView, btnDown, btnLeft, btnRight, btnUp, flOk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
