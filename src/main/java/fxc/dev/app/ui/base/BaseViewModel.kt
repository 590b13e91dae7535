/*
 * Exposes purchase state as a read-only StateFlow and the native-ad flow, each resolved lazily on
 * first access.
 */
package fxc.dev.app.ui.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.asStateFlow
import fxc.dev.common.premium.AppSettings
import utils.adsManager

open class BaseViewModel : ViewModel() {

    val hasPurchased by lazy {
        AppSettings.getInstance().purchaseState.asStateFlow()
    }

    val nativeAdsFlow by lazy {
        adsManager().nativeAdUtils.nativeAdsFlow
    }
}
