package fxc.dev.fox_tracking;

import static org.junit.Assert.*;

import android.provider.Settings;
import billing.AppProducts;
import com.android.billingclient.api.StandInStore;
import fxc.dev.app.AppRun;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import standin.TrackingServerStandIn;

/** Tracking: purchases reach the tracking stand-in, even after a 500. */
@RunWith(RobolectricTestRunner.class)
public class TrackingTest {
    @Test
    public void purchasesPostPackageAndDeviceToken() throws Exception {
        var server = new TrackingServerStandIn(0, null).start();
        System.setProperty("fox.tracking.url", server.baseUrl());
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "dev-42");
        AppRun.startApplication();
        Thread.sleep(1500);
        var want = new ArrayList<String>();
        for (var id : List.of(AppProducts.WEEKLY, AppProducts.MONTHLY, AppProducts.YEARLY)) {
            // The second purchase (MONTHLY, when want holds one entry) gets a 500; the first and
            // third get 200.
            server.setStatus(want.size() == 1 ? 500 : 200);
            StandInStore.purchase(id, false);
            want.add("POST /api/v1/purchase {\"package_name\":\"com.remote.tvcast.firetv\",\"device_token\":\"dev-42\"}");
            assertTrue(server.awaitRequests(want.size(), 5000));
            Thread.sleep(300);
        }
        // Exactly three requests are expected, so the purchase answered with 500 is recorded once
        // and not repeated.
        assertEquals(want.toString(), server.requests().toString());
        var refused = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + "api/v1/purchase").openConnection();
        refused.setDoOutput(true);
        refused.getOutputStream().write("{\"package_name\":\"com.remote.tvcast.firetv\"}".getBytes());
        assertEquals(400, refused.getResponseCode());
        assertEquals("{\"success\":false,\"message\":\"Missing device_token\"}", new String(refused.getErrorStream().readAllBytes()));
    }
}
