/*
 * Fills a container with one banner per call, first clearing whatever it held. For premium users
 * or without consent, the container is hidden and onFailed runs at once. Otherwise a new AdView is
 * added, revenue tracking is attached and a request is sent. The listener then reports onLoaded,
 * or on failure removes the view, hides the container and reports onFailed.
 */
package fxc.dev.fox_ads.bannerAd

import adbase.BaseAdManager
import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import consent.GoogleMobileAdsConsentManager
import events.EventDispatcher
import fxc.dev.fox_ads.extensions.AdExtKt
import premium.PremiumManagerApi
import timber.log.Timber

/**
 * Banners: each call puts a new banner of the given size into its container, or hides the container
 * when no ad may show.
 */
class BannerAdUtils(
    premiumManager: PremiumManagerApi,
    trackingManager: EventDispatcher,
    private val consentManager: GoogleMobileAdsConsentManager,
) : BaseAdManager(premiumManager, trackingManager) {

    /**
     * JvmOverloads lets Java callers leave out the trailing callbacks.
     */
    @JvmOverloads
    fun showBannerAd(
        container: FrameLayout,
        adSize: AdSize,
        activity: Activity,
        adUnitId: String,
        onLoaded: () -> Unit = {},
        onFailed: () -> Unit = {},
    ) {
        // Runs on every call, so a repeated call replaces the earlier banner instead of stacking a
        // second one.
        container.removeAllViews()
        if (isPremium() || !consentManager.canRequestAds()) {
            container.visibility = View.GONE
            onFailed()
            return
        }
        // Made visible before the load so the banner has its place, and hidden again on failure.
        container.visibility = View.VISIBLE
        val adView = AdView(activity)
        adView.setAdSize(adSize)
        adView.adUnitId = adUnitId
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                onLoaded()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                Timber.d("Banner %s failed to load: %s", adUnitId, error.message)
                container.removeView(adView)
                container.visibility = View.GONE
                onFailed()
            }
        }
        AdExtKt.trackAdRevenueOnPaid(adView, trackingManager)
        container.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }
}
