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

/** Connect (job 8) with the stand-in Fire TV. */
@RunWith(RobolectricTestRunner.class)
public class ConnectActivityTest {
    FireTvStandIn tv;
    FireConnectionManager m;

    @Before
    public void setUp() {
        AppRun.startApplication();
        AppPref.INSTANCE.setAutoConnect(false);
        MainActivity.wasDestroyed = false;
        FireConnectionManager.instance = null;
        m = FireConnectionManager.getInstance();
    }

    @After
    public void tearDown() {
        m.disconnect();
        if (tv != null) tv.stop();
    }

    static void until(BooleanSupplier c) throws InterruptedException {
        for (int i = 0; i < 200 && !c.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    ConnectActivity tapConnect(boolean refuse) throws Exception {
        tv = new FireTvStandIn(refuse).start();
        ConnectActivity a = Robolectric.setupActivity(ConnectActivity.class);
        RecyclerView rv = a.findViewById(R.id.rvConnect);
        until(() -> rv.getChildCount() > 0);
        assertEquals(List.of("Amazon Fire TV Stick", "127.0.0.1"), AppRun.visibleTexts(rv));
        rv.getChildAt(0).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.visibleTexts(sheet.getWindow().getDecorView()).contains("Connect to Amazon Fire TV Stick"));
        ((CompoundButton) sheet.findViewById(R.id.switchConnect)).setChecked(true);
        sheet.findViewById(R.id.btnConnect).performClick();
        return a;
    }

    @Test
    public void connectsToDiscoveredTvWithStoredKey() throws Exception {
        ConnectActivity a = tapConnect(false);
        until(a::isFinishing);
        assertTrue(a.isFinishing() && m.isConnected && AppPref.INSTANCE.isAutoConnect());
        assertEquals(ConnectState.Connected, m.status.getValue());
        assertEquals("127.0.0.1", AppPref.INSTANCE.getDeviceIp());
        File d = a.getFilesDir();
        AdbCrypto key = AdbCrypto.loadAdbKeyPair(new KeyEncoder(), new File(d, "private.key"), new File(d, "public.key"));
        assertEquals(List.of(new String(key.getAdbPublicKeyPayload()).trim()), tv.keysSeen());
    }

    @Test
    public void refusingTvTakesFailurePath() throws Exception {
        ConnectActivity a = tapConnect(true);
        until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Could not connect to Amazon Fire TV Stick", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing() || m.isConnected || a.progressDialog.isShowing());
        assertEquals(ConnectState.Disconnected, m.status.getValue());
    }

    @Test
    public void listsAmazonDevicesOnceNewestFirst() throws Exception {
        var c = Robolectric.buildActivity(ConnectActivity.class).setup();
        ConnectActivity a = c.get();
        File f = File.createTempFile("dd_", ".xml");
        for (String s : new String[]{"Roku A", "Amazon A", null, "Amazon B", "Amazon A"}) {
            if (s != null) Files.writeString(f.toPath(), "<root><device><manufacturer>"
                    + s.replace(" ", "</manufacturer><friendlyName>") + "</friendlyName></device></root>");
            new ConnectDeviceListener(a).onServiceDiscovered(new SsdpResponse(SsdpResponse.Type.DISCOVERY_RESPONSE,
                    Map.of("LOCATION", s == null ? "file:///none" : "file://" + f), null, 0, InetAddress.getLoopbackAddress()).toService());
        }
        until(() -> !a.getDeviceAdapter().getCurrentList().isEmpty());
        assertEquals("[Device(name=Amazon B, ipAdd=), Device(name=Amazon A, ipAdd=)]", a.getDeviceAdapter().getCurrentList().toString());
        c.destroy();
    }
}
