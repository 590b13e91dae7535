package fxc.dev.fox_ads.extensions;

import android.os.RemoteException;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import events.EventDispatcher;

import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.nativead.NativeAd;

import com.google.android.gms.ads.ResponseInfo;

import revenue.AdRevenuePaidListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each overload wraps the ad's response info in an AdRevenuePaidListener bound to trackingManager
 * and hands it to that ad type's paid callback.
 */
public abstract class AdExtKt {
    public static final void trackAdRevenueOnPaid(final AppOpenAd ad, final EventDispatcher trackingManager) {
        Intrinsics.checkNotNullParameter(trackingManager, "trackingManager");
        final TrackAdRevenueOnPaid6 onPaid = new TrackAdRevenueOnPaid6(ad);
        onPaid.invoke(new AdRevenuePaidListener(ad.getResponseInfo(), trackingManager, ad.getAdUnitId()));
    }

    public static final void trackAdRevenueOnPaid(final NativeAd ad, final EventDispatcher trackingManager) {
        Intrinsics.checkNotNullParameter(trackingManager, "trackingManager");
        final TrackAdRevenueOnPaid3 onPaid = new TrackAdRevenueOnPaid3(ad);
        ResponseInfo responseInfo = ad.getResponseInfo();
        // A native ad without response info gives the listener null.
        onPaid.invoke(new AdRevenuePaidListener(responseInfo, trackingManager));
    }

    public static final void trackAdRevenueOnPaid(final AdView ad, final EventDispatcher trackingManager) {
        Intrinsics.checkNotNullParameter(ad, "<this>");
        Intrinsics.checkNotNullParameter(trackingManager, "trackingManager");
        final TrackAdRevenueOnPaid2 onPaid = new TrackAdRevenueOnPaid2(ad);
        // Response info is read directly here, with no RemoteException to handle.
        onPaid.invoke(new AdRevenuePaidListener(ad.getResponseInfo(), trackingManager));
    }

    public static final void trackAdRevenueOnPaid(final InterstitialAd ad, final EventDispatcher trackingManager) {
        Intrinsics.checkNotNullParameter(trackingManager, "trackingManager");
        final TrackAdRevenueOnPaid4 onPaid = new TrackAdRevenueOnPaid4(ad);
        onPaid.invoke(new AdRevenuePaidListener(ad.getResponseInfo(), trackingManager, ad.getAdUnitId()));
    }
}
