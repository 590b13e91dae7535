/*
 * Holds one helper per ad slot, each built at construction with the same premium manager, event
 * dispatcher and consent manager, plus the consent flow that gates starting the Mobile Ads SDK.
 * gatherConsent asks consentManager for consent and starts the SDK only when ads may be requested;
 * initMobileAdsSdk does its work once per instance on an IO coroutine. The app-open helper is
 * given isFullScreenAdShowing, a check across the three interstitial slots. getInstance reads the
 * static instance field and throws until it has been set.
 */
package fxc.dev.fox_ads

import android.app.Activity
import android.app.Application
import consent.GoogleMobileAdsConsentManager
import events.EventDispatcher
import fxc.dev.common.premium.PremiumManager
import fxc.dev.fox_ads.appOpenAd.AppOpenAdUtils
import fxc.dev.fox_ads.bannerAd.BannerAdUtils
import fxc.dev.fox_ads.interstitialAd.InterstitialAdUtils
import fxc.dev.fox_ads.nativeAd.NativeAdUtils
import fxc.dev.fox_ads.nativeAd.SingleNativeAdUtils
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The app's one ads manager (made by FoxAdsInitializer): consent, the SDK start and every ad slot. */
class AdManager(
    val context: Application,
    val trackingManager: EventDispatcher,
    val premiumManager: PremiumManager,
) {
    /**
     * SupervisorJob keeps one failed child from cancelling the scope and any later launches in it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * compareAndSet lets only the first caller through, even if gatherConsent and a direct call
     * race on different threads.
     */
    private val sdkStarted = AtomicBoolean(false)

    /**
     * Declared before the ad helpers because property initializers run in declaration order; moved
     * below them, they would receive null.
     */
    val consentManager = GoogleMobileAdsConsentManager(context)

    @JvmField
    var bannerAdUtils: BannerAdUtils = BannerAdUtils(premiumManager, trackingManager, consentManager)

    @JvmField
    var interstitialAdUtils: InterstitialAdUtils = interstitial(INTERSTITIAL_AD_ID)

    @JvmField
    var backwardInterstitialAdUtils: InterstitialAdUtils = interstitial(BACKWARD_INTERSTITIAL_AD_ID)

    @JvmField
    var launchInterstitialAdUtils: InterstitialAdUtils = interstitial(LAUNCH_INTERSTITIAL_AD_ID)

    @JvmField
    var singleNativeAdUtils: SingleNativeAdUtils = SingleNativeAdUtils(premiumManager, trackingManager, consentManager)

    @JvmField
    var nativeAdUtils: NativeAdUtils =
        NativeAdUtils(NATIVE_AD_ID, 0, context, premiumManager, trackingManager, consentManager)

    /**
     * The trailing lambda is evaluated on each call, so it sees the interstitial slots' current
     * isShowing values.
     */
    @JvmField
    var appOpenAdUtils: AppOpenAdUtils = AppOpenAdUtils(
        APP_OPEN_AD_ID, context, premiumManager, trackingManager, consentManager,
    ) { isFullScreenAdShowing() }

    private fun interstitial(adUnitId: String) =
        InterstitialAdUtils(adUnitId, context, premiumManager, trackingManager, consentManager)

    /**
     * Covers only the three interstitial slots; the app-open ad is not part of this check.
     */
    fun isFullScreenAdShowing(): Boolean =
        interstitialAdUtils.isShowing || backwardInterstitialAdUtils.isShowing || launchInterstitialAdUtils.isShowing

    /** Gathers consent, starts the SDK when ads may be requested, then runs [onComplete]. */
    fun gatherConsent(activity: Activity, onComplete: () -> Unit) {
        consentManager.gatherConsent(activity) {
            if (consentManager.canRequestAds()) {
                initMobileAdsSdk()
            }
            // Runs whether or not ads may be requested, so callers continue even without consent.
            onComplete()
        }
    }

    /** Starts the Mobile Ads SDK once, then loads the ads. */
    fun initMobileAdsSdk() {
        // The first call flips false to true and launches the start; every later call returns
        // here.
        if (!sdkStarted.compareAndSet(false, true)) return
        scope.launch(block = AdsManagerInitializeMobileAdsSdk1(this))
    }

    companion object {
        const val APP_OPEN_AD_ID = "ca-app-pub-3940256099942544/9257395921"
        const val INTERSTITIAL_AD_ID = "ca-app-pub-3940256099942544/1033173712"
        const val BACKWARD_INTERSTITIAL_AD_ID = "ca-app-pub-3940256099942544/1033173712"
        const val LAUNCH_INTERSTITIAL_AD_ID = "ca-app-pub-3940256099942544/1033173712"
        const val NATIVE_AD_ID = "ca-app-pub-3940256099942544/2247696110"

        /**
         * Volatile so a value written on one thread is seen by getInstance on any other.
         */
        @Volatile
        @JvmField
        var instance: AdManager? = null

        /**
         * Throws IllegalStateException when instance is still null.
         */
        @JvmStatic
        fun getInstance(): AdManager =
            instance ?: throw IllegalStateException("AdManager is made by FoxAdsInitializer; it has not run yet")
    }
}

/**
 * Another name for AdManager.
 */
typealias AdsManager = AdManager
