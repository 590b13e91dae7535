package fxc.dev.app.firestick

import ld.a_2

suspend fun startApp(packageName: String, manager: FireConnectionManager) = try {
    // Monkey with count 1 sends one launch event to the package's leanback launcher.
    manager.connection?.open(
        "shell:monkey -p $packageName -c android.intent.category.LEANBACK_LAUNCHER 1"
    )
} catch (e: Exception) {
    a_2.c()
}
