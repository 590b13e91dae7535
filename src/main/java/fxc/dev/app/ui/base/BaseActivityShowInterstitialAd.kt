/*
 * Shows the backward interstitial from a BaseActivity, passing its show and dismiss events to the
 * caller.
 */
package fxc.dev.app.ui.base

import utils.adsManager

/**
 * No AdsConfig.canShowAds() check here, unlike showBackwardInterstitialAd.
 */
fun BaseActivity<*>.showInterstitialAd(onShow: () -> Unit, onAdClosed: () -> Unit) {
    // Uses the backward slot, not interstitialAdUtils.
    adsManager().backwardInterstitialAdUtils.show(
        activity = this,
        showCallback = {
            onShow()
        },
        dismissCallback = {
            onAdClosed()
        })
}
