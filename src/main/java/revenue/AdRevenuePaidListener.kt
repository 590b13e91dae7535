package revenue

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo
import events.EventDispatcher
import tracking.AdRevenueData

/**
 * Hands the revenue of each paid ad event to the tracking dispatcher, with the network that served
 * the ad as [responseInfo] tells it.
 */
class AdRevenuePaidListener @JvmOverloads constructor(
    private val responseInfo: ResponseInfo?,
    private val dispatcher: EventDispatcher,
    private val adUnitId: String? = null,
) : OnPaidEventListener {

    override fun onPaidEvent(adValue: AdValue) {
        val network = responseInfo?.loadedAdapterResponseInfo?.adSourceName
            ?: responseInfo?.mediationAdapterClassName
            ?: "AdMob"
        dispatcher.trackAdRevenue(
            AdRevenueData(
                revenue = adValue.valueMicros / 1_000_000.0,
                currency = adValue.currencyCode,
                network = network,
                adUnitId = adUnitId,
            )
        )
    }
}
