package fxc.dev.common.premium

import kotlinx.coroutines.flow.MutableStateFlow
import premium.PremiumManagerApi

/**
 * The premium state of the user. It is kept in [PremiumPrefs] across restarts and changes only
 * through [setPremium], which the billing manager calls for verified purchases.
 */
class PremiumManager : PremiumManagerApi {

    @JvmField
    val premiumFlow: MutableStateFlow<Boolean> = MutableStateFlow(PremiumPrefs.isSubscribed)

    val purchaseState: MutableStateFlow<Boolean>
        get() = premiumFlow

    override fun isPremium(): Boolean = premiumFlow.value

    fun isPurchased(): Boolean = isPremium()

    fun setPremium(premium: Boolean) {
        PremiumPrefs.isSubscribed = premium
        premiumFlow.value = premium
    }

    companion object {
        @Volatile
        private var instance: PremiumManager? = null

        @JvmStatic
        fun getInstance(): PremiumManager =
            instance ?: synchronized(this) {
                instance ?: PremiumManagerInstanceFactory().also { instance = it }
            }

        @JvmStatic
        fun premiumManager(): PremiumManager = getInstance()
    }
}

typealias AppSettings = PremiumManager
