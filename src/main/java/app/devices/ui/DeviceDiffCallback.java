/*
 * Tells DiffUtil that two Devices are the same row when their IP addresses match, and that the row
 * is unchanged only when the whole Devices compare equal; one shared instance serves every differ.
 */
package app.devices.ui;

import app.ui.click.NullChecks;

import androidx.recyclerview.widget.DiffUtil;

import fxc.dev.app.data.model.Device;

public final class DeviceDiffCallback extends DiffUtil.ItemCallback {
    public static final DeviceDiffCallback instance;

    static {
        instance = new DeviceDiffCallback();
    }

    @Override  // diff.ItemDiffCallback
    public boolean areContentsTheSame(Object item1, Object item2) {
        return NullChecks.areEqual(((Device)item1), ((Device)item2));
    }

    @Override  // diff.ItemDiffCallback
    public boolean areItemsTheSame(Object item1, Object item2) {
        return NullChecks.areEqual(((Device)item1).getIpAdd(), ((Device)item2).getIpAdd());
    }
}
