/*
 * Declares the app's four store product ids and the product list built from them: one
 * non-consumable one-time purchase followed by three recurring subscriptions.
 */
package billing

import fxc.dev.fox_billing.model.IAPProductPeriods
import fxc.dev.fox_billing.model.IAPProductType

/**
 * The products of the app, in the order the subscription screen lists them.
 */
object AppProducts {
    const val LIFETIME = "firetv_remote_lifetime"
    const val WEEKLY = "firetv_remote_weekly"
    const val MONTHLY = "firetv_remote_monthly"
    const val YEARLY = "firetv_remote_yearly"

    /**
     * JvmField exposes the list to Java as a static field; every entry starts with a null
     * productDetails, since no store details are passed here.
     */
    @JvmField
    val PRODUCTS: List<ProductInfo> = listOf(
        ProductInfo(LIFETIME, IAPProductType.InApp, consumable = false, periods = IAPProductPeriods.LIFETIME),
        ProductInfo(WEEKLY, IAPProductType.Subscription, periods = IAPProductPeriods.WEEKLY),
        ProductInfo(MONTHLY, IAPProductType.Subscription, periods = IAPProductPeriods.MONTHLY),
        ProductInfo(YEARLY, IAPProductType.Subscription, periods = IAPProductPeriods.YEARLY),
    )
}
