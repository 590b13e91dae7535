package fxc.dev.app.firestick

import ld.a_2

/**
 * A null connection yields null; exceptions go to a_2.c() instead of propagating.
 */
suspend fun sendKeyEvent(event: FireKeyEvent, manager: FireConnectionManager) = try {
    manager.connection?.open("shell:${event.keyCode}")
} catch (e: Exception) {
    a_2.c()
}
