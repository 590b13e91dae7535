/*
 * Launches a package on the connected device through a shell monkey command, and logs any failure.
 */
package fxc.dev.app.firestick

import timber.log.Timber

suspend fun startApp(packageName: String, manager: FireConnectionManager) = try {
    manager.connection?.open(
        "shell:monkey -p $packageName -c android.intent.category.LEANBACK_LAUNCHER 1"
    )
} catch (e: Exception) {
    Timber.e(e)
}
