package tracking

/** One paid ad event: [revenue] in [currency] units and the network that served the ad. */
class AdRevenueData(
    @JvmField val revenue: Double,
    @JvmField val currency: String,
    @JvmField val network: String,
    @JvmField val adUnitId: String?,
)
