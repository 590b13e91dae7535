package fxc.dev.app.utils

import com.chibatching.kotpref.KotprefModel

object AppPref : KotprefModel() {
    var hadTrackFirstTimeOpen by booleanPref(false)

    /**
     * Defaults to true, so a fresh install reads as a first open.
     */
    var firstOpenApp by booleanPref(true)

    var isAutoConnect: Boolean by booleanPref(false)

    var deviceIp: String by stringPref("")

    var darkMode: Boolean by booleanPref(true)

    var defaultLanguage: Boolean by booleanPref(true)
}
