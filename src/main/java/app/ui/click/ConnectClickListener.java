/*
 * Handles the connect button in a device bottom sheet. A click saves the auto-connect switch state
 * to AppPref, then stores the device's IP when the saved setting reports auto-connect. Last, it
 * hands the device to the onConnect callback and closes the sheet. All four values are captured at
 * construction and passed to NullChecks on each click.
 */
package app.ui.click;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.switchmaterial.SwitchMaterial;

import fxc.dev.app.data.model.Device;
import fxc.dev.app.utils.AppPref;

import databinding.DeviceBinding;
import kotlin.jvm.functions.Function1;

public final class ConnectClickListener implements View.OnClickListener {
    public final DeviceBinding binding;
    public final BottomSheetDialog bottomSheet;
    public final Device device;
    public final Function1 onConnect;

    public ConnectClickListener(DeviceBinding deviceBinding, Device device2, Function1 bindingCallback, BottomSheetDialog bottomSheetDialog) {
        this.binding = deviceBinding;
        this.device = device2;
        this.onConnect = bindingCallback;
        this.bottomSheet = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        DeviceBinding deviceBinding = this.binding;
        NullChecks.checkParameterNotNull(deviceBinding, "$this_run");
        Device device2 = this.device;
        NullChecks.checkParameterNotNull(device2, "$device");
        Function1 bindingCallback = this.onConnect;
        NullChecks.checkParameterNotNull(bindingCallback, "$onConnect");
        BottomSheetDialog bottomSheetDialog = this.bottomSheet;
        NullChecks.checkParameterNotNull(bottomSheetDialog, "$bottomSheet");
        AppPref appPref = AppPref.INSTANCE;
        // The switch is read at click time, so its position when connect is pressed decides the
        // saved value.
        boolean isChecked = ((SwitchMaterial) deviceBinding.autoConnectSwitch).isChecked();
        appPref.getClass();
        appPref.setAutoConnect(isChecked);
        // The IP is saved only when isAutoConnect2 is true; otherwise any IP stored earlier is
        // left as it was.
        if (appPref.isAutoConnect2()) {
            String ipAdd = device2.getIpAdd();
            NullChecks.checkParameterNotNull(ipAdd, "<set-?>");
            appPref.setDeviceIp(ipAdd);
        }
        // Preferences are written before the callback runs, and the sheet is dismissed only after
        // the callback returns.
        bindingCallback.invoke(device2);
        bottomSheetDialog.dismiss();
    }
}
