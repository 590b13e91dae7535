/*
 * Keeps the row's binding so onBindViewHolder reaches its name and IP views; the binding's root
 * becomes itemView.
 */
package app.devices.ui;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemDeviceBinding;

public final class DeviceViewHolder extends RecyclerView.ViewHolder {
    public final ItemDeviceBinding binding;

    public DeviceViewHolder(ItemDeviceBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
