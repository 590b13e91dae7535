/*
 * Keeps at most one loaded interstitial for one ad unit. loadAd fills the slot unless the user is
 * premium, consent forbids requests, or a load or ad already exists. show hands the ad to the
 * activity, empties the slot, and loads the next ad after a dismissal or a failed show.
 * dismissCallback is where callers carry on: it runs at once when nothing can show, otherwise from
 * the dismiss or failure callback.
 */
package fxc.dev.fox_ads.interstitialAd

import adbase.BaseAdManager
import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import consent.GoogleMobileAdsConsentManager
import events.EventDispatcher
import fxc.dev.fox_ads.extensions.AdExtKt
import premium.PremiumManagerApi
import timber.log.Timber

/** One interstitial slot: keeps one loaded ad, shows it on request, loads the next after it closes. */
class InterstitialAdUtils(
    private val adUnitId: String,
    private val context: Context,
    premiumManager: PremiumManagerApi,
    trackingManager: EventDispatcher,
    private val consentManager: GoogleMobileAdsConsentManager,
) : BaseAdManager(premiumManager, trackingManager) {

    /**
     * JvmField makes this a public Java field; while it is non-null, loadAd does nothing.
     */
    @JvmField
    var interstitialAd: InterstitialAd? = null

    var isLoading = false
        private set

    var isShowing = false
        private set

    fun loadAd() {
        // These guards allow at most one request at a time and never replace an ad that is
        // waiting.
        if (isPremium() || !consentManager.canRequestAds() || isLoading || interstitialAd != null) return
        isLoading = true
        InterstitialAd.load(context, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                isLoading = false
                AdExtKt.trackAdRevenueOnPaid(ad, trackingManager)
                interstitialAd = ad
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                isLoading = false
                Timber.d("Interstitial %s failed to load: %s", adUnitId, error.message)
            }
        })
    }

    /** Without a loaded ad, or for premium users, only [dismissCallback] runs, at once. */
    fun show(activity: Activity, showCallback: () -> Unit, dismissCallback: () -> Unit) {
        val ad = interstitialAd
        // A call made while an ad is already up does not queue; its dismissCallback runs at once.
        if (ad == null || isPremium() || isShowing) {
            dismissCallback()
            loadAd()
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                // showCallback runs only when the ad really appears, never after a failed show.
                showCallback()
            }

            override fun onAdDismissedFullScreenContent() {
                isShowing = false
                dismissCallback()
                loadAd()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                Timber.d("Interstitial %s failed to show: %s", adUnitId, error.message)
                isShowing = false
                dismissCallback()
                loadAd()
            }
        }
        // The slot is emptied before the show so that loadAd, called from the callbacks, can fill
        // it again.
        interstitialAd = null
        isShowing = true
        ad.show(activity)
    }
}
