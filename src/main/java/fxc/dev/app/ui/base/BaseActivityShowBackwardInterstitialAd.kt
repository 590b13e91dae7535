/*
 * Shows the backward interstitial when ads are allowed. When they are not, onAdClosed runs at
 * once, so callers can continue.
 */
package fxc.dev.app.ui.base

import config.AdsConfig
import utils.adsManager

fun BaseActivity<*>.showBackwardInterstitialAd(onShow: () -> Unit, onAdClosed: () -> Unit) {
    if (AdsConfig.canShowAds()) {
        adsManager().backwardInterstitialAdUtils.show(
            activity = this,
            showCallback = {
                onShow()
            },
            dismissCallback = {
                onAdClosed()
            })
    } else {
        onAdClosed()
    }
}
