package app.devices.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.k0;
import androidx.recyclerview.widget.u1_2;

import app.ui.click.NullChecks;

import com.remote.tvcast.firetv.R;

import fxc.dev.app.data.model.Device;

import java.util.concurrent.Executors;

import utils.MemoryUnits;

import databinding.ItemDeviceBinding;

import callbacks.BindingCallback;

public final class DeviceAdapter extends k0 {
    public final BindingCallback onDeviceClick;

    public DeviceAdapter(BindingCallback onDeviceClick) {
        super(DeviceAdapter.createBuilder().a());
        this.onDeviceClick = onDeviceClick;
    }

    @Override  // androidx.recyclerview.widget.k0
    public void d(u1_2 holder, int position) {
        Device device = (Device)this.k(position);
        ItemDeviceBinding binding = ((DeviceViewHolder)holder).binding;
        ((TextView)binding.tvDeviceName).setText(device.getName());
        ((TextView)binding.tvDeviceIP).setText(device.getIpAdd());
        binding.getRoot().setOnClickListener(new DeviceClickListener(this, device));
    }

    @Override  // androidx.recyclerview.widget.k0
    public u1_2 f(RecyclerView parent) {
        NullChecks.checkParameterNotNull(parent, "parent");
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device, parent, false);
        int id = R.id.tvDeviceIP;
        TextView ipView = (TextView)MemoryUnits.findChildViewById(itemView, R.id.tvDeviceIP);
        if(ipView != null) {
            id = R.id.tvDeviceName;
            TextView nameView = (TextView)MemoryUnits.findChildViewById(itemView, R.id.tvDeviceName);
            if(nameView != null) {
                return new DeviceViewHolder(new ItemDeviceBinding(((FrameLayout)itemView), ipView, nameView, 3));
            }

        }

        throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(id));
    }

    // Differ config that computes list diffs on a single background thread.
    private static androidx.recyclerview.widget.c_2 createBuilder() {
        androidx.recyclerview.widget.c_2 builder = new androidx.recyclerview.widget.c_2(DeviceDiffCallback.instance);
        builder.a = Executors.newSingleThreadExecutor();
        return builder;
    }
}
