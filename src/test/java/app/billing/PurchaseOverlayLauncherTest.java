/*
 * Checks PurchaseOverlayLauncher in both of its forms under Robolectric. The billing form is built
 * from the application, a BillingConfig around a DeferredSubmitter and a BillingRequest. Its
 * receivers turn a purchases-updated broadcast into a DeferredResult, which the test reads back
 * from the shared DeferredQueue. The ad form is built from the short-named types as they stand,
 * and its K call must start the ad activity with the orientation, ad unit id and callback the test
 * expects.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.BillingClient;

import async.DeferredQueue;

import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.lo0;
import com.google.android.gms.internal.ads.mv;
import com.google.android.gms.internal.ads.nk;
import com.google.android.gms.internal.ads.oo0;
import com.google.android.gms.internal.ads.u50;
import com.google.android.gms.internal.ads.uo0;
import com.google.android.gms.internal.ads.vw;
import com.google.android.gms.internal.ads.xe0;
import com.google.android.gms.internal.ads.zs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

import overlay.AdOverlayLauncher;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PurchaseOverlayLauncherTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * JUnit makes a new test object for each method, so every test starts with an empty queue; the
     * launcher's submitter and the one in the third test both feed it.
     */
    private final DeferredQueue<DeferredResult> updates = new DeferredQueue<>();
    private final PurchaseOverlayLauncher launcher =
            new PurchaseOverlayLauncher(app, new BillingConfig(new DeferredSubmitter(updates)), new BillingRequest(app.getPackageName()));

    @Test
    public void registersTheReceiversAndHandsOnPurchaseUpdates() throws Exception {
        // After registerReceivers(true) exactly two receivers must be registered. Each one's flags
        // must be RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED, matching that receiver's own
        // exported field.
        launcher.registerReceivers(true);

        ShadowApplication shadowApp = shadowOf(app);
        assertEquals(2, shadowApp.getRegisteredReceivers().size());
        for (ShadowApplication.Wrapper wrapper : shadowApp.getRegisteredReceivers()) {
            boolean exported = ((PurchaseReceiver) wrapper.broadcastReceiver).exported;
            assertEquals(exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED, wrapper.flags);
        }

        // The update is one OK broadcast carrying a single purchase JSON string; the result must
        // carry the same code and the list unchanged.
        Intent update = new Intent("com.android.vending.billing.PURCHASES_UPDATED")
                .putExtra(PurchaseReceiver.EXTRA_RESPONSE_CODE, BillingClient.BillingResponseCode.OK)
                .putStringArrayListExtra(PurchaseReceiver.EXTRA_PURCHASES, new ArrayList<>(Arrays.asList("{\"productId\":\"weekly\"}")));
        app.sendBroadcast(update);
        // Broadcasts are delivered on the main looper, so the looper is drained before awaiting;
        // the one-second timeout keeps the test from hanging if nothing arrives.
        shadowOf(app.getMainLooper()).idle();

        DeferredResult result = updates.await(1, TimeUnit.SECONDS);
        assertNotNull(result);
        assertEquals(BillingClient.BillingResponseCode.OK, result.subscriber.responseCode);
        assertEquals(Collections.singletonList("{\"productId\":\"weekly\"}"), result.purchases);
    }

    @Test
    public void unregisteringAReceiverThatIsNotRegisteredIsOnlyLogged() {
        launcher.registerReceivers(false);
        launcher.unregisterReceivers();
        assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());

        // The second call finds no receiver registered and must not throw; exactly two entries
        // must then be logged under BillingBroadcastManager.
        launcher.unregisterReceivers();
        assertEquals(2, ShadowLog.getLogsForTag("BillingBroadcastManager").size());
    }

    @Test
    public void deferredSubmitterQueuesThePairAsOneResult() throws Exception {
        DeferredSubmitter submitter = new DeferredSubmitter(updates);
        Subscriber outcome = new Subscriber(BillingClient.BillingResponseCode.OK, "");
        submitter.enqueue(outcome, Collections.emptyList());
        DeferredResult result = updates.await();
        assertSame(outcome, result.subscriber);
        assertTrue(result.purchases.isEmpty());
        // A null list throws NullPointerException and must queue nothing, which the zero-second
        // await proves by returning null at once.
        assertThrows(NullPointerException.class, () -> submitter.enqueue(outcome, null));
        assertNull(updates.await(0, TimeUnit.SECONDS));
    }

    @Test
    public void launchesTheAppOpenOverlayInTheRequestedOrientation() {
        lo0 config = new lo0();
        config.B = "ca-app-pub-test/app-open";
        config.s = new oo0("advertiser-id", "Advertiser");
        mv adView = new mv();
        // A one-element array lets the callback lambda record that it ran, since a lambda cannot
        // assign a local variable.
        boolean[] shown = new boolean[1];
        PurchaseOverlayLauncher appOpen = new PurchaseOverlayLauncher(new VersionInfoParcel("test"),
                new zs(new vw(new u50() { })), config, adView, new uo0(new zzw(1), "request-1"),
                false, new nk(true, false, 0f), new xe0() { });

        appOpen.K(false, app, () -> shown[0] = true);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AdOverlayLauncher.AD_ACTIVITY, started.getComponent().getClassName());
        // getIntExtra defaults to 0, which is neither SENSOR_PORTRAIT (7) nor UNSPECIFIED (-1), so
        // a missing orientation extra fails both checks.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, started.getIntExtra(AdOverlayLauncher.EXTRA_ORIENTATION, 0));
        assertEquals("ca-app-pub-test/app-open", started.getStringExtra(AdOverlayLauncher.EXTRA_AD_UNIT_ID));
        assertTrue(shown[0]);
        assertTrue(adView.inOverlay);

        // With null passed to uo0, a null last argument and no callback, the activity still
        // starts, and its orientation is SCREEN_ORIENTATION_UNSPECIFIED.
        new PurchaseOverlayLauncher(new VersionInfoParcel("test"), new zs(new vw(new u50() { })), config, new mv(),
                new uo0(null, "request-2"), false, new nk(true, false, 0f), null).K(false, app, null);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED,
                shadowOf(app).getNextStartedActivity().getIntExtra(AdOverlayLauncher.EXTRA_ORIENTATION, 0));
    }
}
