package adbase

import events.EventDispatcher
import premium.PremiumManagerApi

/**
 * What every ad helper shares: the premium state (no ads for premium users) and the dispatcher
 * that receives the ads' paid events.
 */
abstract class BaseAdManager(
    val premiumManager: PremiumManagerApi,
    val trackingManager: EventDispatcher,
) {
    fun isPremium(): Boolean = premiumManager.isPremium()
}
