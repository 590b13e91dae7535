/*
 * Adds three independent helpers to activities: one closes every activity in the task and ends the
 * process, one shows a connect prompt whose confirm label depends on purchase state, and one
 * vibrates the device for 200 ms on any API level. No state is shared between them.
 */
@file:JvmName("ActivityExtKt")

package fxc.dev.app.extensions

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.TypedValue
import android.view.WindowManager
import com.remote.tvcast.firetv.R
import com.remote.tvcast.firetv.databinding.DialogAlertConnectBinding
import app.devices.ui.HiltActivityBase
import kotlin.system.exitProcess
import fxc.dev.common.premium.AppSettings
import utils.setSingleClick

fun HiltActivityBase<*>.exitApp() {
    // Activities in the task finish first, then the process ends with status 0.
    finishAffinity()
    exitProcess(0)
}

fun Activity.showConnectRequire(onConfirm: () -> Unit, onNeg: () -> Unit) {
    val builder = AlertDialog.Builder(this, R.style.TransparentWindowDialog)
    val customAlertBinding = DialogAlertConnectBinding.inflate(this.layoutInflater)
    builder.setView(customAlertBinding.root)
    builder.setCancelable(false)
    val dialog = builder.create()
    // Converts 328 dp to pixels, so a screen with density 2.0 gets 656 px.
    val dialogWidth = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        328F,
        resources.displayMetrics
    ).toInt()
    // Purchased users see the plain OK label, and everyone else sees the how-to-connect text in
    // upper case.
    val text = if (AppSettings.getInstance().isPurchased()) {
        getString(R.string.ok)
    } else {
        val howToConnectNoQuestion = getString(R.string.how_to_connect_no_question)
        howToConnectNoQuestion.uppercase()
    }
    customAlertBinding.tvHowToConnect.text = text
    // The dialog cannot be cancelled by back press or an outside tap, so these two buttons are the
    // way out. Each runs its callback and then cancels the dialog.
    customAlertBinding.tvHowToConnect.setSingleClick {
        onConfirm()
        dialog.cancel()
    }

    customAlertBinding.tvCancel.setSingleClick {
        onNeg()
        dialog.cancel()
    }
    dialog.show()
    // The width is applied after show(), and the height wraps the content.
    dialog.window?.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
}

fun Activity.vibrateDevice() {
    val vibrator: Vibrator
    // API 31 and above use the default vibrator from VibratorManager. Older versions use the
    // deprecated vibrator service.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val vibratorManager = getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
        vibrator = vibratorManager.defaultVibrator
    } else {
        @Suppress("DEPRECATION")
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    // Both branches vibrate for 200 ms. API 26 and above use default amplitude.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        @Suppress("DEPRECATION")
        vibrator.vibrate(200)
    }
}
