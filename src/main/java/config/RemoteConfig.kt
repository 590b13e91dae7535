package config

/**
 * Remote switches of the app, with the defaults the app ships with.
 */
object RemoteConfig {
    @JvmStatic
    var isShowNativeTheme: Boolean = true
}
