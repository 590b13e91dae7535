/*
 * Click handler that runs the fragment's installTracker callback if one is set, and does nothing
 * else.
 */
package fxc.dev.app.widgets.dialog

import android.view.View

internal class ReinstallingAppDialogInitView1(private val dialog: ReinstallingAppDialogFragment) :
    (View) -> Unit {
    override fun invoke(v: View) {
        dialog.installTracker?.invoke()
    }
}
