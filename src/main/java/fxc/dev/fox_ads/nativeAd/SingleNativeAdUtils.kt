package fxc.dev.fox_ads.nativeAd

import adbase.BaseAdManager
import android.app.Activity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import consent.GoogleMobileAdsConsentManager
import events.EventDispatcher
import fxc.dev.fox_ads.extensions.AdExtKt
import premium.PremiumManagerApi
import timber.log.Timber

/**
 * Loads one native ad for one screen on request.
 */
class SingleNativeAdUtils(
    premiumManager: PremiumManagerApi,
    trackingManager: EventDispatcher,
    private val consentManager: GoogleMobileAdsConsentManager,
) : BaseAdManager(premiumManager, trackingManager) {

    /**
     * Loads a native ad of [adsId] for [activity]: [loaded] gets the ad, [load] runs instead when no
     * ad may show or none could be loaded. An ad that arrives after the activity is gone is dropped.
     */
    fun loadNativeAd(activity: Activity, adsId: String, load: () -> Unit, loaded: (NativeAd) -> Unit) {
        if (isPremium() || !consentManager.canRequestAds()) {
            load()
            return
        }
        val options = NativeAdOptions.Builder()
            .setVideoOptions(VideoOptions.Builder().setStartMuted(true).build())
            .build()
        AdLoader.Builder(activity, adsId)
            .forNativeAd { nativeAd ->
                if (activity.isDestroyed || activity.isFinishing || isPremium()) {
                    nativeAd.destroy()
                } else {
                    AdExtKt.trackAdRevenueOnPaid(nativeAd, trackingManager)
                    loaded(nativeAd)
                }
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    Timber.d("Native ad %s failed to load: %s", adsId, error.message)
                    load()
                }
            })
            .withNativeAdOptions(options)
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    fun showNativeAd(act: Activity, adsId: String, onError: () -> Unit, onSuccess: (NativeAd) -> Unit) =
        loadNativeAd(act, adsId, load = onError, loaded = onSuccess)
}
