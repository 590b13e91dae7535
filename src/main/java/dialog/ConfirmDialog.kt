/*
 * Builds and shows an AlertDialog in the app's CustomAlertDialogTheme, handing each button's
 * callback to a DialogButtonListener; the second function only renames the parameters and forwards
 * to the Context extension.
 */
package dialog

import android.app.AlertDialog
import android.content.Context
import app.ui.click.DialogButtonListener
import com.remote.tvcast.firetv.R

/**
 * Asks the user to confirm: the positive button runs [onPositive], the negative one runs
 * [onNegative] and cancels the dialog.
 */
fun Context.showConfirmDialog(
    title: String,
    message: String,
    positiveText: String,
    negativeText: String,
    onPositive: () -> Unit,
    onNegative: () -> Unit,
): AlertDialog = AlertDialog.Builder(this, R.style.CustomAlertDialogTheme)
    .setTitle(title)
    .setMessage(message)
    .setPositiveButton(positiveText, DialogButtonListener(onPositive, 0))
    .setNegativeButton(negativeText, DialogButtonListener(onNegative, 1))
    .show()

/**
 * The extension above compiles to a static showConfirmDialog taking the Context first with the
 * same parameter types, so without this JvmName the two would clash on the JVM.
 */
@JvmName("showConfirmDialogIn")
fun showConfirmDialog(
    context: Context,
    title: String,
    message: String,
    okButtonText: String,
    cancelButtonText: String,
    onOkClick: () -> Unit,
    onCancelClick: () -> Unit,
): AlertDialog =
    context.showConfirmDialog(title, message, okButtonText, cancelButtonText, onOkClick, onCancelClick)
