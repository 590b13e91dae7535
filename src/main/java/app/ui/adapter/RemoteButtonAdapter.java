/*
 * Shows remote-control buttons in a RecyclerView, each row showing either an icon or a text label.
 * Lists are diffed on a single background thread per adapter using RemoteButtonDiffCallback.
 * onCreateViewHolder inflates item_remote_button and checks that both child views exist.
 * onBindViewHolder shows the icon when the button has an image and the title otherwise, then
 * routes row clicks to the button's own onclick callback.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;

import com.remote.tvcast.firetv.R;

import app.databinding.ItemDeviceBinding;
import app.ui.click.Checks;

import fxc.dev.app.data.model.RemoteButton;

import java.util.concurrent.Executors;

import util.MemoryUnits;

public final class RemoteButtonAdapter extends ListAdapter<RemoteButton, RemoteButtonViewHolder> {
    public RemoteButtonAdapter() {
        // No callback is taken here: each button carries its own click action, which is read at
        // bind time.
        super(new AsyncDifferConfig.Builder<>(RemoteButtonDiffCallback.INSTANCE)
                .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
                .build());
    }

    @Override
    public void onBindViewHolder(@NonNull RemoteButtonViewHolder holder, int position) {
        RemoteButton remoteButton = getItem(position);
        // Both branches set both visibilities, so exactly one of icon and label shows even when a
        // recycled row last held the other kind.
        if (remoteButton.getImg() != null) {
            ((ImageView) holder.binding.imageView).setImageResource(remoteButton.getImg());
            holder.binding.imageView.setVisibility(View.VISIBLE);
            TextView tvRemoteButton = (TextView) holder.binding.textView;
            Checks.checkNotNullExpressionValue(tvRemoteButton, "tvRemoteButton");
            tvRemoteButton.setVisibility(View.GONE);
        } else {
            ImageView ivRemoveButton = (ImageView) holder.binding.imageView;
            Checks.checkNotNullExpressionValue(ivRemoveButton, "ivRemoveButton");
            ivRemoveButton.setVisibility(View.GONE);
            ((TextView) holder.binding.textView).setText(remoteButton.getTitle());
            holder.binding.textView.setVisibility(View.VISIBLE);
        }
        // The lambda captures this bind's item, so a click runs the action of the button currently
        // shown in the row.
        holder.binding.getFrameRoot().setOnClickListener(v -> remoteButton.getOnclick().invoke());
    }

    @NonNull
    @Override
    public RemoteButtonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Checks.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_remote_button, parent, false);
        // missingId starts at the icon and moves to the label once the icon is found, so the
        // exception names the first view that is absent.
        int missingId = R.id.ivRemoveButton;
        ImageView imageView = (ImageView) MemoryUnits.findChildViewById(view, R.id.ivRemoveButton);
        if (imageView != null) {
            missingId = R.id.tvRemoteButton;
            TextView textView = (TextView) MemoryUnits.findChildViewById(view, R.id.tvRemoteButton);
            if (textView != null) {
                // A layout root that is not a FrameLayout throws ClassCastException here.
                FrameLayout layout = (FrameLayout) view;
                return new RemoteButtonViewHolder(new ItemDeviceBinding(layout, imageView, textView, 4));
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
