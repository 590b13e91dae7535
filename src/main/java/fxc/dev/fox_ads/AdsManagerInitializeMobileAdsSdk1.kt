/*
 * Suspending block that initializes the Mobile Ads SDK with the manager's context, then starts
 * loading the app-open, interstitial, backward, launch interstitial and native ads.
 */
package fxc.dev.fox_ads

import com.google.android.gms.ads.MobileAds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AdsManagerInitializeMobileAdsSdk1(private val adManager: AdsManager) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs on the caller's dispatcher; the ad loads below start only after this call returns.
        MobileAds.initialize(adManager.context)

        // Ads are requested on the main thread once the SDK is initialized
        withContext(Dispatchers.Main) {
            adManager.appOpenAdUtils.loadAd()
            adManager.interstitialAdUtils.loadAd()
            adManager.backwardInterstitialAdUtils.loadAd()
            adManager.launchInterstitialAdUtils.loadAd()
            adManager.nativeAdUtils.loadNavtiveAdToShowWhenConsentGiven()
        }
    }
}
