/*
 * Chooses whether the theme screen shows a native ad: only when the user has not purchased and the
 * remote flag is on. It then loads the ad into the view.
 */
package fxc.dev.app.ui.theme

import android.view.View
import com.remote.tvcast.firetv.R
import config.RemoteConfig
import utils.adsManager

fun ThemeActivity.bindViewModel(hasPurchased: Boolean) {
    if (!hasPurchased && RemoteConfig.isShowNativeTheme) {
        binding.viewNativeAd.visibility = View.VISIBLE
        // This runs on every qualifying emission from the flow, so each one starts a new ad load.
        showNativeAds()
    } else {
        binding.viewNativeAd.visibility = View.GONE
    }
}

fun ThemeActivity.showNativeAds() {
    val singleNativeAdUtils = adsManager().singleNativeAdUtils
    singleNativeAdUtils.loadNativeAd(
        this,
        getString(R.string.ads_theme_native_id),
        {},
        { nativeAd -> binding.viewNativeAd.setNativeAd(nativeAd) }
    )
}
