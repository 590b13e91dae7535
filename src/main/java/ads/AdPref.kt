package ads

import com.chibatching.kotpref.KotprefModel

object AdPref : KotprefModel() {
    /**
     * Whether the onboarding pages show their native ad.
     */
    var introNativeAdPref by booleanPref(true)
}
