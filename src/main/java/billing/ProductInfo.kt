package billing

import com.android.billingclient.api.ProductDetails
import fxc.dev.fox_billing.model.IAPProductPeriods
import fxc.dev.fox_billing.model.IAPProductType

/**
 * A product the app sells, with the store's details once they are loaded. [extra] is the product's
 * tracking event token, if any.
 */
data class ProductInfo(
    @JvmField val id: String,
    @JvmField val type: IAPProductType,
    @JvmField val consumable: Boolean = false,
    @JvmField val periods: IAPProductPeriods,
    @JvmField val extra: String? = null,
    @JvmField val productDetails: ProductDetails? = null,
) {
    val isConsumable: Boolean
        get() = consumable

    val details: ProductDetails?
        get() = productDetails

    /**
     * The price paid: the one-time price, or the recurring price of the subscription offer.
     */
    val priceAmountMicros: Long?
        get() = if (type == IAPProductType.InApp) {
            productDetails?.oneTimePurchaseOfferDetails?.priceAmountMicros
        } else {
            productDetails?.let { getSubscriptionOffer(it) }?.let { getPricePhase(it) }?.priceAmountMicros
        }

    fun withDetails(details: ProductDetails?): ProductInfo = copy(productDetails = details)

    /**
     * Days of the subscription offer's free trial; 0 without one.
     */
    fun getFreeTrialDays(): Int {
        val offer = productDetails?.let { getSubscriptionOffer(it) } ?: return 0
        val phase = getFreeTrialPhase(offer) ?: return 0
        return periodDays(phase.billingPeriod) * maxOf(phase.billingCycleCount, 1)
    }
}
