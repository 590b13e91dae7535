// Stand-in for Google Mobile Ads' serving side: every load succeeds with a placeholder ad (unless a test
// asks loads to fail), callbacks run on the main thread, and each shown ad is recorded.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StandInAds {
    private static final List<String> shown = Collections.synchronizedList(new ArrayList<>());
    private static volatile boolean failLoads;

    private StandInAds() {
    }

    /** Test-only: makes every later load fail with "no fill" (or succeed again). */
    public static void setFailLoads(boolean fail) {
        failLoads = fail;
    }

    public static boolean failLoads() {
        return failLoads;
    }

    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads", null, null);
    }

    /** What was shown, in order, as "kind:adUnitId" (e.g. "interstitial:ca-app-pub-..."). */
    public static List<String> shownAds() {
        synchronized (shown) {
            return new ArrayList<>(shown);
        }
    }

    public static void reset() {
        shown.clear();
        failLoads = false;
    }

    public static void recordShown(String kind, String adUnitId) {
        shown.add(kind + ":" + adUnitId);
    }

    public static AdValue placeholderValue() {
        return new AdValue(AdValue.PrecisionType.ESTIMATED, "USD", 1000L);
    }

    /** Shows a full-screen ad: shown, impression, paid and dismissed callbacks, in that order, on the main thread. */
    public static void showFullScreen(String kind, String adUnitId, FullScreenContentCallback callback, OnPaidEventListener paid) {
        post(() -> {
            recordShown(kind, adUnitId);
            if (callback != null) callback.onAdShowedFullScreenContent();
            if (callback != null) callback.onAdImpression();
            if (paid != null) paid.onPaidEvent(placeholderValue());
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
