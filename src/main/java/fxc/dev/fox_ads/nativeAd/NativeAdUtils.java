/*
 * Loads native ads through one AdLoader and publishes them for a given ad position. The
 * constructor wires the loader's native-ad callback to onNativeAdLoaded, which adds each ad to the
 * ads list and pushes a copy into adsFlow. nativeAdsFlow combines adsFlow with the premium
 * manager's premiumFlow through NativeAdsFlow, so it emits again when either one changes. Callers
 * request ads with loadNavtiveAdToShowWhenConsentGiven, and for a non-premium user each completed
 * load appends one more ad.
 */
package fxc.dev.fox_ads.nativeAd;

import android.app.Application;
import android.os.RemoteException;

import adbase.BaseAdManager;

import adlisteners.NativeAdListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import consent.GoogleMobileAdsConsentManager;

import events.EventDispatcher;

import fxc.dev.common.premium.PremiumManager;

import fxc.dev.fox_ads.extensions.AdExtKt;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

import premium.PremiumManagerApi;

import timber.log.Timber;

public final class NativeAdUtils extends BaseAdManager {
    public final AdLoader adLoader;
    public final int adPosition;
    public final ArrayList ads;
    public final MutableStateFlow adsFlow;
    public final GoogleMobileAdsConsentManager consentManager;
    public final Flow nativeAdsFlow;
    public final EventDispatcher trackingManager;

    public NativeAdUtils(final String nativeAdId, final int adPosition, final Application context, final PremiumManagerApi premiumManager, final EventDispatcher trackingManager, final GoogleMobileAdsConsentManager googleMobileAdsConsentManager) {
        super(premiumManager, trackingManager);
        this.adPosition = adPosition;
        this.trackingManager = trackingManager;
        this.consentManager = googleMobileAdsConsentManager;
        this.ads = new ArrayList();
        this.adsFlow = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        // The premium argument must be a PremiumManager, because its premiumFlow is read; any
        // other PremiumManagerApi fails here with a ClassCastException.
        final PremiumManager premium = (PremiumManager) premiumManager;
        this.nativeAdsFlow = FlowKt.combine(this.adsFlow, premium.premiumFlow, new NativeAdsFlow());
        final VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        final NativeAdListener adListener = new NativeAdListener(this);
        this.adLoader = new AdLoader.Builder(context, nativeAdId)
                .forNativeAd(this::onNativeAdLoaded)
                .withAdListener(adListener)
                .withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build())
                .build();
    }

    /**
     * Loads one more native ad, once consent allows ad requests; premium users get none.
     */
    public final void loadNavtiveAdToShowWhenConsentGiven() {
        // The isLoading check keeps a second request from starting while one is still in flight.
        if (!this.consentManager.canRequestAds() || isPremium() || this.adLoader.isLoading()) {
            return;
        }
        this.adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Keeps a loaded ad and publishes the list; an ad that arrives for a premium user is dropped.
     */
    public final void onNativeAdLoaded(final NativeAd ad) {
        if (isPremium()) {
            ad.destroy();
            return;
        }
        AdExtKt.trackAdRevenueOnPaid(ad, this.trackingManager);
        this.ads.add(ad);
        Timber.d("Native ad %d loaded for position %d", this.ads.size(), this.adPosition);
        // A new list is published each time rather than the mutable ads list, because a StateFlow
        // skips a value equal to its current one, and setting the same mutated list would compare
        // equal. After two loads, adsFlow holds a two-element list and the log reads "Native ad 2
        // loaded for position" followed by adPosition.
        this.adsFlow.setValue(new ArrayList(this.ads));
    }
}
