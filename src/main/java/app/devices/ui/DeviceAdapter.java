/*
 * Shows a list of Device rows in a RecyclerView. onCreateViewHolder inflates item_device and finds
 * its IP and name TextViews. onBindViewHolder fills those views from the current list and attaches
 * a DeviceClickListener that hands the device to onDeviceClick. New lists arrive through
 * submitList and are diffed with DeviceDiffCallback on one shared background executor.
 */
package app.devices.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;

import app.ui.click.NullChecks;

import com.remote.tvcast.firetv.R;

import fxc.dev.app.data.model.Device;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import utils.MemoryUnits;

import databinding.ItemDeviceBinding;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeviceAdapter extends ListAdapter<Device, DeviceViewHolder> {
    public final Function1<Device, Unit> onDeviceClick;

    public DeviceAdapter(Function1<Device, Unit> onDeviceClick) {
        // The differ config comes from a static method because instance fields cannot be used
        // before super() returns.
        super(DeviceAdapter.createBuilder().build());
        this.onDeviceClick = onDeviceClick;
    }

    @Override  // androidx.recyclerview.widget.k0
    public void onBindViewHolder(DeviceViewHolder holder, int position) {
        Device device = getItem(position);
        ItemDeviceBinding binding = ((DeviceViewHolder)holder).binding;
        ((TextView)binding.tvDeviceName).setText(device.getName());
        ((TextView)binding.tvDeviceIP).setText(device.getIpAdd());
        // A new listener per bind captures this row's device, so a recycled view reports the
        // device it now shows rather than an earlier one.
        binding.getRoot().setOnClickListener(new DeviceClickListener(this, device));
    }

    @Override  // androidx.recyclerview.widget.k0
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NullChecks.checkParameterNotNull(parent, "parent");
        // Passing parent with attachToRoot false gives the row its layout params while leaving
        // attachment to the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device, parent, false);
        // id tracks the lookup under way, so the exception names the first missing view: a missing
        // tvDeviceIP reports that id, and a missing tvDeviceName reports the other.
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

    // One diff thread for every adapter, however often the screen is built again.
    private static final Executor DIFF_EXECUTOR = Executors.newSingleThreadExecutor();

    // Differ config that computes list diffs on a single background thread.
    private static AsyncDifferConfig.Builder<Device> createBuilder() {
        AsyncDifferConfig.Builder<Device> builder = new AsyncDifferConfig.Builder<>(DeviceDiffCallback.instance);
        builder.setBackgroundThreadExecutor(DIFF_EXECUTOR);
        return builder;
    }
}
