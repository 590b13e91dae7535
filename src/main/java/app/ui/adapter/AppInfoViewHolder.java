/*
 * Holds one AppInfo row and keeps its binding, so onBindViewHolder can reach the icon without
 * further lookups.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemDeviceBinding;

public final class AppInfoViewHolder extends RecyclerView.ViewHolder {
    public final ItemDeviceBinding binding;

    public AppInfoViewHolder(ItemDeviceBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
