/*
 * View model for the connect screen. It holds a device list as a state flow that starts empty,
 * exposes a read-only view of that flow, and passes the base class's purchase state through.
 */
package fxc.dev.app.ui.connect;

import fxc.dev.app.ui.base.BaseViewModel;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import fxc.dev.app.data.model.Device;

import java.util.List;

public final class ConnectVM extends BaseViewModel {

    /**
     * Both fields refer to the same flow object, so values set on mutableDevices are what
     * collectors of devices receive.
     */
    public final MutableStateFlow<List<Device>> mutableDevices = StateFlowKt.MutableStateFlow((List<Device>) (List) EmptyList.INSTANCE);
    public final StateFlow<List<Device>> devices = mutableDevices;

    /**
     * Whether the user has purchased, which decides the banner on the connect screen.
     */
    public final StateFlow<Boolean> getDeviceList() {
        return getHasPurchased();
    }

}
