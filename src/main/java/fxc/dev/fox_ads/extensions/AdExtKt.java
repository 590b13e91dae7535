/*
 * Four overloads attach ad revenue tracking to an app-open, native, banner or interstitial ad.
 * Each one builds a per-type helper from the ad, reads the ad's response info, and wraps it with
 * the tracking manager in an AdRevenuePaidListener. It then hands that listener to the helper's
 * invoke. The app-open, native and interstitial overloads catch a RuntimeException from
 * getResponseInfo, log it and go on with null response info.
 */
package fxc.dev.fox_ads.extensions;

import android.os.RemoteException;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import events.EventDispatcher;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.ResponseInfo;

import kotlin.jvm.internal.Intrinsics;


import timber.log.Timber;

import revenue.AdRevenuePaidListener;

public abstract class AdExtKt {
    public static final void trackAdRevenueOnPaid(final AppOpenAd ad, final EventDispatcher trackingManager) {
        Intrinsics.checkNotNullParameter(trackingManager, "trackingManager");
        final TrackAdRevenueOnPaid6 onPaid = new TrackAdRevenueOnPaid6(ad);
        ResponseInfo responseInfoDelegate = null;
        try {
            responseInfoDelegate = ad.getResponseInfo();
        } catch (RuntimeException e) {
            Timber.e(e, "#007 Could not call remote method.");
        }
        // Only the app-open and interstitial overloads also give the listener the ad's unit id.
        onPaid.invoke(new AdRevenuePaidListener(responseInfoDelegate, trackingManager, ad.getAdUnitId()));
    }

    public static final void trackAdRevenueOnPaid(final NativeAd ad, final EventDispatcher trackingManager) {
        Intrinsics.checkNotNullParameter(trackingManager, "trackingManager");
        final TrackAdRevenueOnPaid3 onPaid = new TrackAdRevenueOnPaid3(ad);
        ResponseInfo responseInfo = null;
        ResponseInfo responseInfoDelegate = null;
        try {
            responseInfoDelegate = ad.getResponseInfo();
        } catch (RuntimeException e) {
            Timber.e(e);
        }
        // Response info is only wrapped when the remote call returned one
        if (responseInfoDelegate != null) {
            responseInfo = responseInfoDelegate;
        }
        // No ad unit id is given to this listener, so it is built from the response info and
        // tracking manager alone.
        onPaid.invoke(new AdRevenuePaidListener(responseInfo, trackingManager));
    }

    public static final void trackAdRevenueOnPaid(final AdView ad, final EventDispatcher trackingManager) {
        // Only this overload null-checks the ad itself. Its getResponseInfo call has no try block,
        // so a RuntimeException from it reaches the caller instead of being logged.
        Intrinsics.checkNotNullParameter(ad, "<this>");
        Intrinsics.checkNotNullParameter(trackingManager, "trackingManager");
        final TrackAdRevenueOnPaid2 onPaid = new TrackAdRevenueOnPaid2(ad);
        onPaid.invoke(new AdRevenuePaidListener(ad.getResponseInfo(), trackingManager));
    }

    public static final void trackAdRevenueOnPaid(final InterstitialAd ad, final EventDispatcher trackingManager) {
        Intrinsics.checkNotNullParameter(trackingManager, "trackingManager");
        final TrackAdRevenueOnPaid4 onPaid = new TrackAdRevenueOnPaid4(ad);
        ResponseInfo responseInfoDelegate = null;
        try {
            final ResponseInfo c = ad.getResponseInfo();
            if (c != null) {
                responseInfoDelegate = c;
            }
        } catch (RuntimeException e) {
            Timber.e(e, "#007 Could not call remote method.");
        }
        onPaid.invoke(new AdRevenuePaidListener(responseInfoDelegate, trackingManager, ad.getAdUnitId()));
    }
}
