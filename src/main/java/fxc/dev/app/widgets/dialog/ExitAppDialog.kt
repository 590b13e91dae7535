/*
 * A dialog fragment that builds its view in code, a message above a right-aligned row of Cancel
 * and Exit text buttons, with every size converted from dp. The buttons exist only after
 * onCreateView, so their listeners are attached in onViewCreated. onExit and onExitClick read and
 * write exitCallback, so setting any of the three sets the same callback. show refuses to add the
 * dialog while it is already added or after the manager has saved its state, and dismissDialog
 * closes it without that restriction.
 */
package fxc.dev.app.widgets.dialog

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import click.setOnSingleClickListener
import com.remote.tvcast.firetv.R

/**
 * Asks before leaving the app: Exit dismisses and runs [exitCallback], Cancel only dismisses.
 * One instance may be shown again after it was dismissed.
 */
class ExitAppDialog : DialogFragment() {
    var exitCallback: (() -> Unit)? = null
    /**
     * Delegating to another property's reference forwards every read and write to exitCallback.
     */
    var onExit: (() -> Unit)? by this::exitCallback
    var onExitClick: (() -> Unit)? by this::exitCallback

    /**
     * lateinit and set in onCreateView; reading either before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tvExit: TextView
        private set
    lateinit var tvCancel: TextView
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 for the theme keeps the default; done in onCreate, before the dialog is built.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = requireContext()
        // For example, at a density of 2.0, dp(24) gives 48 pixels on every side of the message.
        val padding = dp(24)
        val message = TextView(context).apply {
            text = getString(R.string.exit_app_message)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            setPadding(padding, padding, padding, padding)
        }
        tvCancel = button(getString(R.string.cancel))
        // Added after Cancel, so Exit is the rightmost button in the end-aligned row.
        tvExit = button(getString(R.string.exit)).apply {
            setTextColor(ContextCompat.getColor(context, R.color.orange1))
        }
        val buttons = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.END
            addView(tvCancel)
            addView(tvExit)
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(message)
            addView(buttons)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        tvExit.setOnSingleClickListener(ExitAppDialogInitView1(this))
        tvCancel.setOnSingleClickListener(ExitAppDialogInitView2(this))
    }

    fun show(manager: FragmentManager) {
        // showNow would throw IllegalStateException once state is saved, so this returns quietly
        // instead; showNow commits at once, so an immediate second call sees isAdded and is
        // ignored.
        if (isAdded || manager.isStateSaved) return
        showNow(manager, TAG)
    }

    fun showDialog(manager: FragmentManager) = show(manager)

    /**
     * Closes the dialog if it is showing.
     */
    fun dismissDialog(ignoreCallback: Boolean = false, fromUser: Boolean = false) {
        // dismissAllowingStateLoss still works after the manager has saved state; when not added,
        // nothing happens.
        if (isAdded) dismissAllowingStateLoss()
    }

    private fun button(label: String) = TextView(requireContext()).apply {
        text = label
        isAllCaps = true
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        setPadding(dp(16), dp(12), dp(16), dp(16))
    }

    private fun dp(value: Int) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics)
            .toInt()

    companion object {
        // The fragment tag show passes to showNow.
        const val TAG = "ExitAppDialog"
    }
}

/**
 * Three more names for the same class; each refers to ExitAppDialog.
 */
typealias ExitConfirmDialog = ExitAppDialog

typealias ConfirmDialog = ExitAppDialog

typealias DialogFragmentPlaceholder = ExitAppDialog
