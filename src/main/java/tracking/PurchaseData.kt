package tracking

import fxc.dev.fox_tracking.entity.PurchaseTracking.Periods

/** A completed purchase as the trackers get it; [extra] is the product's tracking event token. */
class PurchaseData(
    @JvmField val productId: String,
    priceAmountMicros: Long,
    priceCurrencyCode: String,
    @JvmField val skuType: String,
    @JvmField val periods: Periods,
    @JvmField val orderId: String?,
    @JvmField val signature: String,
    @JvmField val purchaseToken: String,
    purchaseTimeMillis: Long,
    @JvmField val extra: String?,
) {
    @JvmField
    val priceMicros: Long = priceAmountMicros

    @JvmField
    val currency: String = priceCurrencyCode

    @JvmField
    val purchaseTime: Long = purchaseTimeMillis

    @JvmField
    val eventToken: String = extra.orEmpty()
}
