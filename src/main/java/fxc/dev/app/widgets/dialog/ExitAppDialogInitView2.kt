/*
 * Click handler that only dismisses the dialog, marked as not from the user, without running
 * exitCallback.
 */
package fxc.dev.app.widgets.dialog

import android.view.View

internal class ExitAppDialogInitView2(private val dialog: ExitAppDialog) : (View) -> Unit {
    override fun invoke(v: View) {
        dialog.dismissDialog(ignoreCallback = false, fromUser = false)
    }
}
