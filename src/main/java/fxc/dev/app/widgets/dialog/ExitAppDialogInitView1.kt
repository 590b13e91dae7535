/*
 * Click handler that dismisses the dialog as not user-initiated, then runs exitCallback if one is
 * set.
 */
package fxc.dev.app.widgets.dialog

import android.view.View

internal class ExitAppDialogInitView1(private val dialog: ExitAppDialog) : (View) -> Unit {
    override fun invoke(v: View) {
        dialog.dismissDialog(ignoreCallback = false, fromUser = false)
        dialog.exitCallback?.invoke()
    }
}
