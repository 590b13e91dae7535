package adlisteners

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import fxc.dev.fox_ads.nativeAd.NativeAdUtils
import timber.log.Timber

/**
 * Ad events of the native ad loader of [nativeAdUtils]: failures are logged, nothing is retried.
 */
class NativeAdListener(private val nativeAdUtils: NativeAdUtils) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        Timber.d("Native ad for position %d failed to load: %s", nativeAdUtils.adPosition, error.message)
    }
}
