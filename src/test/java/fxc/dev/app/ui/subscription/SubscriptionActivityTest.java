package fxc.dev.app.ui.subscription;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import billing.AppProducts;
import com.android.billingclient.api.StandInStore;
import com.google.android.material.card.MaterialCardView;
import com.remote.tvcast.firetv.R;
import config.AdsConfig;
import events.*;
import fxc.dev.app.AppRun;
import fxc.dev.common.premium.PremiumManager;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.locks.LockSupport;
import org.junit.*;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import tracking.*;

/** Subscription; the restore test must be the JVM's first app start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SubscriptionActivityTest {
    @Before
    public void setUp() {
        StandInStore.reset();
        // The yearly product gets a trial of period P3D, which its row shows as "3-day free
        // trial".
        StandInStore.setFreeTrial(AppProducts.YEARLY, "P3D");
    }

    /**
     * Runs 20 rounds, each parking 20 ms of real time and then running 100 ms of main-looper time.
     * That is about 0.4 s of wall time and 2 s of looper time, so work from other threads can post
     * back and be handled.
     */
    static void idle() {
        for (int i = 0; i < 20; i++) {
            LockSupport.parkNanos(20000000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Starts the app, turns premium off and shows the screen, then waits so products are loaded
     * before rows are read.
     */
    static SubscriptionActivity open() {
        AppRun.startApplication();
        PremiumManager.getInstance().setPremium(false);
        var activity = (SubscriptionActivity) new AppRun().show(new Intent(RuntimeEnvironment.getApplication(), SubscriptionActivity.class));
        idle();
        return activity;
    }

    static boolean premium() {
        return PremiumManager.getInstance().isPremium();
    }

    /**
     * The a_ prefix puts this test first under name sorting. A lifetime purchase already held when
     * the app starts must make the user premium and be acknowledged once. The same call with true
     * drives the pending test below.
     */
    @Test
    public void a_heldPurchaseRestoredAtStart() {
        StandInStore.purchase(AppProducts.LIFETIME, false);
        AppRun.startApplication();
        idle();
        assertTrue(premium());
        assertEquals(1, StandInStore.acknowledgedTokens().size());
    }

    @Test
    public void rowsSelectionAndBuyLeaveUserUnpaid() {
        var activity = open();
        var rv = activity.getBinding().rvProduct;
        String rows = "", selected = "";
        // Joins each row's visible texts in order: Lifetime, Weekly, Monthly, Yearly.
        for (int i = 0; i < rv.getChildCount(); i++) rows += AppRun.visibleTexts(rv.getChildAt(i));
        assertEquals("[Lifetime, One-time payment, $9.99][Weekly, Cancel anytime, $1.99, /week]"
                + "[Monthly, Cancel anytime, $1.99, /month][Yearly, 3-day free trial, $1.99, /year]", rows);
        rv.getChildAt(2).performClick();
        idle();
        for (int i = 0; i < rv.getChildCount(); i++)
            if (((MaterialCardView) rv.getChildAt(i).findViewById(R.id.mcvAnnual)).getStrokeWidth() > 0) selected += i;
        assertEquals("2", selected);
        activity.getBinding().btnBuy.performClick();
        idle();
        // Buying launches one flow, for the Monthly product. No approval was queued, so the user
        // stays unpaid and the screen stays open.
        assertEquals("[[" + AppProducts.MONTHLY + "]]", StandInStore.launchedFlows().toString());
        assertFalse(premium() || activity.isFinishing());
    }

    @Test
    public void purchaseSetsPremiumHidesAdsAndIsTracked() {
        var activity = open();
        var seen = new ArrayList<String>();
        // Records the product id of every purchase event that the shared dispatcher delivers.
        SharedDispatcher.instance.register(new events.EventListener() {
            public void onFinish() {}
            public void onExit(AdRevenueData revenue) {}
            public void onEnter(PurchaseData purchase) { seen.add(purchase.productId); }
        });
        assertTrue(AdsConfig.canShowAds());
        // With approval queued and no row tapped, the flow goes through for the default selection;
        // the recorded id shows that it is Lifetime.
        StandInStore.approveNextLaunch();
        activity.getBinding().btnBuy.performClick();
        idle();
        assertTrue(premium() && activity.isFinishing());
        assertEquals(1, StandInStore.acknowledgedTokens().size());
        assertFalse(AdsConfig.canShowAds());
        assertEquals(List.of(AppProducts.LIFETIME), seen);
    }

    @Test
    public void pendingPurchaseLeavesUserUnpaid() {
        var activity = open();
        // A pending purchase that arrives while the screen is open only shows the pending toast.
        StandInStore.purchase(AppProducts.WEEKLY, true);
        idle();
        assertFalse(premium() || activity.isFinishing());
        assertEquals(activity.getString(R.string.purchase_pending), ShadowToast.getTextOfLatestToast());
    }
}
