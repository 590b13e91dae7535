/*
 * Taps the settings rows in turn. Row 0 changes the dark-mode preference directly when no TV is
 * connected. When the manager reads as connected, it asks first, and the negative answer keeps the
 * value while the positive answer flips it. Row 2 starts a share whose text ends with the store
 * id, and row 3 opens the market page for that id.
 */
package fxc.dev.app.ui.setting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.remote.tvcast.firetv.R;
import fxc.dev.app.AppRun;
import fxc.dev.app.firestick.FireConnectionManager;
import fxc.dev.app.utils.AppPref;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * Taps a row by adapter position in whatever screen is current.
     */
    static void tap(AppRun run, int row) {
        ((RecyclerView) run.current().findViewById(R.id.rvSetting)).findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    @Test
    public void rows() {
        AppRun.startApplication();
        AppPref.INSTANCE.setDarkMode(true);
        var app = RuntimeEnvironment.getApplication();
        var run = new AppRun();
        run.show(new Intent(app, SettingActivity.class));
        // Not connected, so the tap turns dark mode from true to false without a dialog.
        tap(run, 0);
        run.follow(1);
        assertFalse(AppPref.INSTANCE.isDarkMode());
        var manager = FireConnectionManager.getInstance();
        // The connected flag is set only around the tap that opens the dialog, so the dialog is
        // answered while the manager reads as not connected.
        manager.isConnected = true;
        tap(run, 0);
        manager.isConnected = false;
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(AppPref.INSTANCE.isDarkMode());
        manager.isConnected = true;
        tap(run, 0);
        manager.isConnected = false;
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run.follow(1);
        assertTrue(AppPref.INSTANCE.isDarkMode());
        tap(run, 2);
        // The started intent wraps the send intent in its extra, as a share chooser does, so the
        // text is read from the inner intent.
        Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.remote.tvcast.firetv"));
        tap(run, 3);
        assertEquals("market://details?id=com.remote.tvcast.firetv", shadowOf(app).getNextStartedActivity().getDataString());
    }
}
