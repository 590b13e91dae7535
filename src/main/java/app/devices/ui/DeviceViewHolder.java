package app.devices.ui;

import androidx.recyclerview.widget.u1_2;

import databinding.ItemDeviceBinding;

public final class DeviceViewHolder extends u1_2 {
    public final ItemDeviceBinding binding;

    public DeviceViewHolder(ItemDeviceBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
