package fxc.dev.app.ui.connect;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.remote.tvcast.firetv.R;
import fxc.dev.app.AppRun;
import fxc.dev.app.firestick.FireConnectionManager;
import fxc.dev.app.ui.main.MainActivity;
import fxc.dev.app.utils.AppPref;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;
import standin.FireTvStandIn;

/** Auto-connect in a new process, the way a restarted app reaches Connect: from Main. */
@RunWith(RobolectricTestRunner.class)
public class AutoConnectTest {
    @Test
    public void freshStartAndMainGoneEachAutoConnectOnceWithOneKey() throws Exception {
        FireTvStandIn tv = new FireTvStandIn(false).start();
        AppRun.startApplication();
        AppPref.INSTANCE.setAutoConnect(true);
        FireConnectionManager manager = FireConnectionManager.getInstance();
        try {
            // Two rounds: the first proves auto-connect from a fresh start, the second proves it
            // again after Main was torn down.
            for (int i = 0; i < 2; i++) {
                var main = Robolectric.buildActivity(MainActivity.class).setup();
                main.get().findViewById(R.id.btnConnect).performClick();
                ShadowDialog.getLatestDialog().findViewById(R.id.tvHowToConnect).performClick();
                Intent next = shadowOf(main.get()).getNextStartedActivity();
                ConnectActivity connect = Robolectric.buildActivity(ConnectActivity.class, next).setup().get();
                ConnectActivityTest.until(connect::isFinishing);
                assertTrue(manager.isConnected && connect.isFinishing() && !MainActivity.wasDestroyed);
                manager.disconnect();
                main.pause().stop().destroy();
            }
            // One entry here means the second round presented the same key as the first and made
            // no new one.
            assertEquals(1, tv.keysSeen().size());
        } finally {
            // Disconnecting again here keeps a failed assertion from leaving the singleton manager
            // connected.
            manager.disconnect();
            tv.stop();
        }
    }
}
