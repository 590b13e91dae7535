package fxc.dev.app.ui.connect;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.CompoundButton;
import androidx.recyclerview.widget.RecyclerView;
import codec.KeyEncoder;
import com.remote.tvcast.firetv.R;
import com.tananaev.adblib.AdbCrypto;
import fxc.dev.app.AppRun;
import fxc.dev.app.firestick.*;
import fxc.dev.app.ui.main.MainActivity;
import fxc.dev.app.utils.AppPref;
import io.resourcepool.ssdp.client.response.SsdpResponse;
import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import java.util.function.BooleanSupplier;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import standin.FireTvStandIn;

/** Connect with the stand-in Fire TV. */
@RunWith(RobolectricTestRunner.class)
public class ConnectActivityTest {
    FireTvStandIn tv;
    FireConnectionManager manager;

    /**
     * Nulling the static instance forces getInstance to build a new manager, so connection state
     * cannot carry over from an earlier test.
     */
    @Before
    public void setUp() {
        AppRun.startApplication();
        // With auto-connect off, Connect waits for the sheet's switch instead of connecting by
        // itself.
        AppPref.INSTANCE.setAutoConnect(false);
        MainActivity.wasDestroyed = false;
        FireConnectionManager.instance = null;
        manager = FireConnectionManager.getInstance();
    }

    @After
    public void tearDown() {
        manager.disconnect();
        if (tv != null) tv.stop();
    }

    /**
     * Polls at most 200 times, each a 50 ms real sleep plus 50 ms of main-looper time, so it gives
     * up after about 10 s of wall time. It never fails by itself; the caller's next assertion
     * catches a timeout.
     */
    static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    ConnectActivity tapConnect(boolean refuse) throws Exception {
        tv = new FireTvStandIn(refuse).start();
        ConnectActivity activity = Robolectric.setupActivity(ConnectActivity.class);
        RecyclerView rv = activity.findViewById(R.id.rvConnect);
        until(() -> rv.getChildCount() > 0);
        assertEquals(List.of("Amazon Fire TV Stick", "127.0.0.1"), AppRun.visibleTexts(rv));
        rv.getChildAt(0).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.visibleTexts(sheet.getWindow().getDecorView()).contains("Connect to Amazon Fire TV Stick"));
        ((CompoundButton) sheet.findViewById(R.id.switchConnect)).setChecked(true);
        sheet.findViewById(R.id.btnConnect).performClick();
        return activity;
    }

    @Test
    public void connectsToDiscoveredTvWithStoredKey() throws Exception {
        ConnectActivity activity = tapConnect(false);
        until(activity::isFinishing);
        assertTrue(activity.isFinishing() && manager.isConnected && AppPref.INSTANCE.isAutoConnect());
        assertEquals(ConnectState.Connected, manager.status.getValue());
        assertEquals("127.0.0.1", AppPref.INSTANCE.getDeviceIp());
        File files = activity.getFilesDir();
        // Reloads the key pair that the app wrote to its files directory, so its public payload
        // can be compared with the one line the TV received.
        AdbCrypto key = AdbCrypto.loadAdbKeyPair(new KeyEncoder(), new File(files, "private.key"), new File(files, "public.key"));
        assertEquals(List.of(new String(key.getAdbPublicKeyPayload()).trim()), tv.keysSeen());
    }

    @Test
    public void refusingTvTakesFailurePath() throws Exception {
        ConnectActivity activity = tapConnect(true);
        until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Could not connect to Amazon Fire TV Stick", ShadowToast.getTextOfLatestToast());
        // A refused connection must also have dismissed the progress dialog, not just shown the
        // toast.
        assertFalse(activity.isFinishing() || manager.isConnected || activity.progressDialog.isShowing());
        assertEquals(ConnectState.Disconnected, manager.status.getValue());
    }

    @Test
    public void listsAmazonDevicesOnceNewestFirst() throws Exception {
        var controller = Robolectric.buildActivity(ConnectActivity.class).setup();
        ConnectActivity activity = controller.get();
        File description = File.createTempFile("dd_", ".xml");
        // The sequence holds a non-Amazon response, Amazon A, a null entry whose LOCATION points
        // at a missing file, Amazon B, and Amazon A again. The expected list [Amazon B, Amazon A]
        // shows that only Amazon devices are kept, that the repeat of A adds no second row, and
        // that the later-found B comes first.
        for (String device : new String[]{"Roku A", "Amazon A", null, "Amazon B", "Amazon A"}) {
            // The description file is rewritten before each response; the null entry keeps the old
            // file and instead points LOCATION at a path that does not exist.
            if (device != null) Files.writeString(description.toPath(), "<root><device><manufacturer>"
                    + device.replace(" ", "</manufacturer><friendlyName>") + "</friendlyName></device></root>");
            new ConnectDeviceListener(activity).onServiceDiscovered(new SsdpResponse(SsdpResponse.Type.DISCOVERY_RESPONSE,
                    Map.of("LOCATION", device == null ? "file:///none" : "file://" + description), null, 0, InetAddress.getLoopbackAddress()).toService());
        }
        until(() -> !activity.getDeviceAdapter().getCurrentList().isEmpty());
        assertEquals("[Device(name=Amazon B, ipAdd=), Device(name=Amazon A, ipAdd=)]", activity.getDeviceAdapter().getCurrentList().toString());
        controller.destroy();
    }
}
