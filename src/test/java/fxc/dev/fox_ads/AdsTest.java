/*
 * Robolectric tests of where the app shows ads: a placeholder native ad on the language screen at
 * first launch, an app-open ad on return from the background, a banner and an interstitial before
 * settings for a non-premium user, and no ads for a premium one. Methods run in name order, so the
 * a_ test is the first to start the app in this JVM. StandInAds keeps the list of shown ads, and
 * main() resets it before each of the later tests.
 */
package fxc.dev.fox_ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import com.google.android.gms.ads.*;
import com.remote.tvcast.firetv.R;
import events.*;
import fxc.dev.app.AppRun;
import fxc.dev.app.ui.main.MainActivity;
import fxc.dev.common.premium.PremiumManager;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.locks.LockSupport;
import org.junit.*;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.*;
import tracking.*;

/** Ads; the launch test must be the JVM's first app start. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AdsTest {
    /**
     * Ad unit ids of the revenue events that the listener from main() receives. JUnit builds a new
     * instance for each test, so the list starts empty in every test.
     */
    final List<String> paid = new ArrayList<>();

    /**
     * Each of the 20 rounds lets other threads run for 20 ms of real time, then moves the paused
     * main looper's clock on by 100 ms. That is 2 s of looper time in all, enough for posted and
     * delayed work such as a pending interstitial to run.
     */
    static void idle() {
        for (int i = 0; i < 20; i++) {
            LockSupport.parkNanos(20000000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Premium is set before the ads SDK starts and before the activity is set up, so both are
     * created with the state the test asks for.
     */
    MainActivity main(boolean premium) {
        AppRun.startApplication();
        StandInAds.reset();
        PremiumManager.getInstance().setPremium(premium);
        AdManager.getInstance().initMobileAdsSdk();
        SharedDispatcher.instance.register(new events.EventListener() {
            public void onFinish() {}
            public void onExit(AdRevenueData revenue) { paid.add(revenue.adUnitId); }
            public void onEnter(PurchaseData purchase) {}
        });
        var activity = Robolectric.setupActivity(MainActivity.class);
        idle();
        return activity;
    }

    @Test
    public void a_nativeAdOnLaunchAppOpenOnReturn() {
        var run = new AppRun().launch(6);
        var lang = run.current();
        assertEquals("LanguageActivity", lang.getClass().getSimpleName());
        // The preload layout is hidden once the native ad has loaded, and the ad view shows the
        // placeholder ad's texts in order.
        assertEquals(View.INVISIBLE, lang.findViewById(R.id.layoutPreloadAd).getVisibility());
        assertEquals(List.of("Ad", "Ad", "A placeholder ad.", "Open"), AppRun.visibleTexts(lang.findViewById(R.id.viewNativeAd)));
        var controller = run.screens.get(1);
        // The screen at index 1 is paused and stopped, then started and resumed, as when the user
        // leaves the app and comes back; the app-open ad is expected to show on that return.
        controller.pause().stop();
        run.follow(1);
        controller.start().resume();
        run.follow(2);
        assertEquals("WelcomeBackActivity", run.current().getClass().getSimpleName());
        assertTrue(run.current().isFinishing());
        assertTrue(StandInAds.shownAds().contains("app_open:" + AdManager.APP_OPEN_AD_ID));
    }

    @Test
    public void unpaidGetsBannerAndInterstitial() {
        var activity = main(false);
        FrameLayout ads = activity.findViewById(R.id.flAds);
        assertTrue(ads.isShown() && ads.getChildAt(0) instanceof AdView);
        activity.findViewById(R.id.btnSetting).performClick();
        // Nothing starts at the click itself, because the interstitial is shown first;
        // SettingActivity is only started after idle() lets that run.
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle();
        assertTrue(shadowOf(activity).getNextStartedActivity().getComponent().getClassName().endsWith("SettingActivity"));
        assertTrue(StandInAds.shownAds().contains("interstitial:" + AdManager.INTERSTITIAL_AD_ID));
        assertTrue(paid.contains(AdManager.INTERSTITIAL_AD_ID));
    }

    @Test
    public void premiumUserGetsNoAds() {
        var activity = main(true);
        assertFalse(activity.findViewById(R.id.flAds).isShown());
        activity.findViewById(R.id.btnSetting).performClick();
        // With premium the settings screen starts at once, with no ad in between.
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        idle();
        assertEquals("[]", StandInAds.shownAds().toString());
    }
}
