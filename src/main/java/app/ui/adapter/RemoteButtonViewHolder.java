/*
 * Holds one remote-button row, rooted at the binding's frame layout, and keeps the binding for
 * onBindViewHolder.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemDeviceBinding;

public final class RemoteButtonViewHolder extends RecyclerView.ViewHolder {
    public final ItemDeviceBinding binding;

    public RemoteButtonViewHolder(ItemDeviceBinding binding) {
        super(binding.getFrameRoot());
        this.binding = binding;
    }
}
