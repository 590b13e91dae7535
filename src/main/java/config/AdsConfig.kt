package config

import fxc.dev.common.premium.PremiumManager
import fxc.dev.fox_ads.AdManager

/**
 * Whether ads may show at all: never for premium users, and only once the ads manager exists and
 * consent allows ad requests.
 */
object AdsConfig {
    @JvmStatic
    fun canShowAds(): Boolean {
        val adManager = AdManager.instance ?: return false
        return !PremiumManager.getInstance().isPremium() && adManager.consentManager.canRequestAds()
    }
}
