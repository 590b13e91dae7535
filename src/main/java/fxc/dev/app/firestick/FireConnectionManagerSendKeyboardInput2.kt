package fxc.dev.app.firestick

import ld.a_2

suspend fun sendKeyboardInput(text: String, manager: FireConnectionManager) = try {
    // Quoted for the device shell; spaces are sent as %s to the input command
    val input = "input text '${
        text.replace(" ", "%s").replace("'", "'\\''")
    }'"
    manager.connection?.open("shell:$input")
} catch (e: Exception) {
    a_2.c()
}
