package fxc.dev.app.firestick

import timber.log.Timber

/**
 * A null connection yields null; exceptions are logged instead of propagating.
 */
suspend fun sendKeyEvent(event: FireKeyEvent, manager: FireConnectionManager) = try {
    manager.connection?.open("shell:${event.keyCode}")
} catch (e: Exception) {
    Timber.e(e)
}
