package fxc.dev.common.premium

import com.chibatching.kotpref.KotprefModel

object PremiumPrefs : KotprefModel() {
    /**
     * Developer use this to set Subscribed status for user
     */
    var isSubscribed by booleanPref(false)

    /**
     * Stored separately from isSubscribed; both default to false.
     */
    var isUnlockByCode by booleanPref(false)
}
