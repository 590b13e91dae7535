/*
 * Click handler for one list row: each instance keeps the adapter and the device bound at that
 * row, and onClick hands that device to the adapter's onDeviceClick callback, ignoring its Unit
 * result.
 */
package app.devices.ui;

import android.view.View;

import app.ui.click.NullChecks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import fxc.dev.app.data.model.Device;

public final class DeviceClickListener implements View.OnClickListener {
    public final DeviceAdapter adapter;
    public final Device device;

    public DeviceClickListener(DeviceAdapter adapter, Device device) {
        this.adapter = adapter;
        this.device = device;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        NullChecks.checkParameterNotNull(this.adapter, "");
        Function1<Device, Unit> onDeviceClick = this.adapter.onDeviceClick;
        Device clicked = this.device;
        NullChecks.checkNotNull(clicked);
        onDeviceClick.invoke(clicked);
    }
}
