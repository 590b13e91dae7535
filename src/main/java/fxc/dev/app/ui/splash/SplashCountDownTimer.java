/*
 * Runs the splash countdown, ticking once per second for a given total length. On each tick it
 * checks whether the launch interstitial in AdManager has loaded. If it has, it cancels the
 * activity's timer and shows that ad with two callbacks bound to the activity. If the countdown
 * ends first, onFinish calls goToNextScreen on the activity. AdManager's launchInterstitialAdUtils
 * must be set before the first tick, or a Kotlin uninitialized-property exception is thrown.
 */
package fxc.dev.app.ui.splash;

import android.os.CountDownTimer;

import java.util.concurrent.TimeUnit;

import fxc.dev.fox_ads.AdManager;

import fxc.dev.fox_ads.interstitialAd.InterstitialAdUtils;

import kotlin.jvm.internal.Intrinsics;


public final class SplashCountDownTimer extends CountDownTimer {
    public final SplashActivity activity;

    public SplashCountDownTimer(SplashActivity activity, long j) {
        // j is the total length in milliseconds, with a tick every 1000 ms. For example, 5000
        // gives ticks at about 5000, 4000, 3000, 2000 and 1000 ms remaining, then onFinish.
        super(j, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        int i = SplashActivity.START_INDEX;
        SplashActivity splashActivity = this.activity;
        splashActivity.getClass();
        SplashGoToNextScreenKt.goToNextScreen(splashActivity);
    }

    @Override
    public final void onTick(long j) {
        TimeUnit.MILLISECONDS.toSeconds(j);
        int i = SplashActivity.START_INDEX;
        SplashActivity splashActivity = this.activity;
        splashActivity.getClass();
        InterstitialAdUtils adUtils = AdManager.getInstance().launchInterstitialAdUtils;
        if (adUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("launchInterstitialAdUtils");
            throw null;
        }

        // Show the launch interstitial as soon as it has been loaded
        if (adUtils.interstitialAd != null) {
            CountDownTimer countDownTimer = splashActivity.timer;
            if (countDownTimer != null) {
                // Cancelling stops further ticks and keeps onFinish from running, so
                // goToNextScreen is not also called from this timer while the ad is being shown.
                countDownTimer.cancel();
            }
            InterstitialAdUtils launchAdUtils = AdManager.getInstance().launchInterstitialAdUtils;
            if (launchAdUtils != null) {
                launchAdUtils.show(splashActivity, new SplashCreateTimerOnTick1(splashActivity), new SplashCreateTimerOnTick2(splashActivity));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("launchInterstitialAdUtils");
                throw null;
            }
        }
    }
}
