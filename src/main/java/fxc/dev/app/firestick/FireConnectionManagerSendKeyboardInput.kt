package fxc.dev.app.firestick

import timber.log.Timber

suspend fun sendKeyboardInput(text: String, manager: FireConnectionManager) = try {
    // Quoted for the device shell; spaces are sent as %s to the input command
    val input = "input text '${
        text.replace(" ", "%s").replace("'", "'\\''")
    }'"
    manager.connection?.open("shell:$input")
} catch (e: Exception) {
    Timber.e(e)
}
