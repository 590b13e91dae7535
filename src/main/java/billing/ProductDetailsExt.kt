@file:JvmName("ProductDetailsExt")

package billing

import com.android.billingclient.api.ProductDetails

/**
 * The subscription offer the app shows and sells: the first offer with a free trial, else the base
 * plan (the offer without an offer id), else the first one.
 */
fun getSubscriptionOffer(details: ProductDetails): ProductDetails.SubscriptionOfferDetails? {
    val offers = details.subscriptionOfferDetails.orEmpty()
    return offers.firstOrNull { offer -> getFreeTrialPhase(offer) != null }
        ?: offers.firstOrNull { it.offerId == null }
        ?: offers.firstOrNull()
}

/**
 * The paid, recurring phase of [offer]: its last phase with a price.
 */
fun getPricePhase(offer: ProductDetails.SubscriptionOfferDetails): ProductDetails.PricingPhase? =
    offer.pricingPhases.pricingPhaseList.lastOrNull { it.priceAmountMicros > 0 }
        ?: offer.pricingPhases.pricingPhaseList.lastOrNull()

/**
 * The free phase of [offer], if it has one.
 */
fun getFreeTrialPhase(offer: ProductDetails.SubscriptionOfferDetails): ProductDetails.PricingPhase? =
    offer.pricingPhases.pricingPhaseList.firstOrNull { it.priceAmountMicros == 0L }

/**
 * Days of an ISO-8601 period such as P3D, P1W, P1M or P1Y (a month counts 30 days, a year 365).
 */
fun periodDays(isoPeriod: String): Int {
    val match = Regex("P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?").matchEntire(isoPeriod) ?: return 0
    val (years, months, weeks, days) = match.destructured
    return (years.toIntOrNull() ?: 0) * 365 + (months.toIntOrNull() ?: 0) * 30 +
        (weeks.toIntOrNull() ?: 0) * 7 + (days.toIntOrNull() ?: 0)
}
