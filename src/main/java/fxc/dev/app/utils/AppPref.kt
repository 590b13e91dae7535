/*
 * Holds app settings as Kotpref-backed SharedPreferences properties, each with its default value;
 * the Pref-suffixed properties and isAutoConnect2 only forward to those same stored values.
 */
package fxc.dev.app.utils

import com.chibatching.kotpref.KotprefModel

object AppPref : KotprefModel() {
    var hadTrackFirstTimeOpen by booleanPref(false)

    /**
     * Starts true until set; firstOpenAppPref reads and writes this same key, not a separate one.
     */
    var firstOpenApp by booleanPref(true)

    var isAutoConnect: Boolean by booleanPref(false)

    var deviceIp: String by stringPref("")

    var isDarkMode: Boolean by booleanPref(true)

    var defaultLanguage: Boolean by booleanPref(true)

    var firstOpenAppPref: Boolean
        get() = firstOpenApp
        set(value) {
            firstOpenApp = value
        }

    var isDarkModePref: Boolean
        get() = isDarkMode
        set(value) {
            isDarkMode = value
        }

    var defaultLanguagePref: Boolean
        get() = defaultLanguage
        set(value) {
            defaultLanguage = value
        }

    fun isAutoConnect2(): Boolean = isAutoConnect
}
