/*
 * Registers a back-press handler bound to the activity's lifecycle. When ads are allowed, it
 * finishes the activity only after the backward interstitial is dismissed.
 */
package fxc.dev.app.ui.base

import androidx.activity.addCallback
import config.AdsConfig
import utils.adsManager

internal fun BaseActivity<*>.addBackPressedCallback() {
    onBackPressedDispatcher.addCallback(this) {
        val onBackPressedCallback = {
            finish()
        }
        if (AdsConfig.canShowAds()) {
            adsManager().backwardInterstitialAdUtils.show(
                activity = this@addBackPressedCallback,
                showCallback = {},
                dismissCallback = {
                    onBackPressedCallback()
                })
        } else {
            onBackPressedCallback()
        }
    }
}
