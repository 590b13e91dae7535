package fxc.dev.app.ui.connect;

import fxc.dev.app.ui.base.BaseViewModel;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.f_2;

import settings.AppSettings;

/**
 * mutableDevices and devices hold the same flow, starting empty.
 */
public final class ConnectVM extends BaseViewModel {

    public final f_2 mutableDevices = AppSettings.mutableStateFlow(EmptyList.INSTANCE);
    /**
     * Exposed again under a second name; both fields are always the same object.
     */
    public final f_2 devices = mutableDevices;

}
