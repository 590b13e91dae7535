package premium

/**
 * What the ads code needs to know of the premium state.
 */
interface PremiumManagerApi {
    fun isPremium(): Boolean
}
