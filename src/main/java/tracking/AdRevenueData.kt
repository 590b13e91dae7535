package tracking

/**
 * The revenue of one paid ad event: [revenue] in [currency] units, and the ad network that served it.
 */
class AdRevenueData(
    @JvmField val revenue: Double,
    @JvmField val currency: String,
    @JvmField val network: String,
    @JvmField val adUnitId: String?,
) {
    override fun toString(): String = "AdRevenueData(revenue=$revenue, currency=$currency, network=$network, adUnitId=$adUnitId)"
}
