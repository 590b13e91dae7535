/*
 * Theme picker screen. The switch starts from the saved dark-mode preference, and toggling it only
 * previews the look through applyTheme. Tapping tvNext saves the choice, sets the app-wide night
 * mode, opens onboarding and finishes. A back press shows an exit dialog. A native ad is shown or
 * hidden each time the view model's purchase flow emits a value.
 */
package fxc.dev.app.ui.theme

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.asLiveData
import app.devices.ui.HiltActivityBase
import click.setOnSingleClickListener
import com.remote.tvcast.firetv.R
import databinding.ThemeBinding
import fxc.dev.app.extensions.exitApp
import fxc.dev.app.ui.onboard.OnboardActivity
import fxc.dev.app.utils.AppPref
import fxc.dev.app.widgets.dialog.DialogFragmentPlaceholder

class ThemeActivity : HiltActivityBase<ThemeBinding>(8) {
    private val viewModel: ThemeVM by viewModels()

    /**
     * Built on the first back press and reused afterwards, so repeated presses show the same
     * dialog instance.
     */
    private var dialog: DialogFragmentPlaceholder? = null
    override fun inflateBinding(inflater: LayoutInflater): ThemeBinding =
        ThemeBinding.inflate(inflater)


    override fun setupViews() {
        onBackPressedDispatcher.addCallback {
            if (dialog == null) {
                dialog = DialogFragmentPlaceholder()
            }
            // The exit action is set again on every back press, before the dialog is shown.
            dialog?.onExitClick = { this@ThemeActivity.exitApp() }
            dialog?.showDialog(supportFragmentManager)
        }
        val isDarkMode = AppPref.isDarkMode
        binding.swTheme.isChecked = isDarkMode
        // Reads the same preference as isDarkMode above, so the first preview matches the switch.
        applyTheme(AppPref.isDarkMode)
        val paint = binding.tvNext.paint
        // The gradient spans the text's measured width at setup time. If the text changes later,
        // the gradient keeps its old size.
        val width = paint.measureText(binding.tvNext.text.toString())
        val textSize = binding.tvNext.textSize
        // The gradient runs diagonally from the top-left corner to (width, textSize), from orange2
        // to orange1. Null positions spread the two colours evenly.
        val shader = LinearGradient(
            0f, 0f,
            width, textSize,
            intArrayOf(
                ContextCompat.getColor(this, R.color.orange2), ContextCompat.getColor(this, R.color.orange1)
            ), null, Shader.TileMode.CLAMP
        )
        paint.shader = shader
        // The preview is not saved here; only the tvNext click stores the switch state.
        binding.swTheme.setOnCheckedChangeListener { _, isChecked ->
            applyTheme(isChecked)
        }
        binding.tvNext.setOnSingleClickListener {
            // The switch state is saved first, and AppPref.isDarkMode is then read back to choose
            // the night mode.
            AppPref.isDarkModePref = binding.swTheme.isChecked
            // This sets the default night mode for the whole app, not only for this screen.
            AppCompatDelegate.setDefaultNightMode(
                if (AppPref.isDarkMode) {
                    AppCompatDelegate.MODE_NIGHT_YES
                } else {
                    AppCompatDelegate.MODE_NIGHT_NO
                }
            )
            startActivity(Intent(this@ThemeActivity, OnboardActivity::class.java))
            finish()
        }
        // asLiveData ties the collection to this activity's lifecycle, so bindViewModel runs only
        // while the activity is observable.
        viewModel.hasPurchased.asLiveData().observe(this) { hasPurchased ->
            bindViewModel(hasPurchased)
        }
    }

    /**
     * Recolours only the status bar, root background, title, icon, dark-mode card and its label
     * for the given mode. Other views keep their colours.
     */
    fun applyTheme(isDark: Boolean) {

        window.statusBarColor =
            ContextCompat.getColor(this, if (isDark) R.color.bg_theme_dark else R.color.bg_theme_light)
        // Status bar icons are dark when the background is light, and light when it is dark.
        WindowInsetsControllerCompat(window, binding.root).isAppearanceLightStatusBars = !isDark
        binding.root.setBackgroundResource(
            if (isDark) R.color.charcoal_black else R.color.soft_gray
        )
        binding.tvChooseTheme.setTextColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(this, if (isDark) R.color.white else R.color.black)
            )
        )
        binding.ivTheme.setImageResource(
            if (isDark) R.drawable.ic_theme_dark else R.drawable.ic_theme_light
        )
        binding.cslDarkMode.setBackgroundResource(
            if (isDark) R.drawable.bg_radius_black else R.drawable.bg_radius_white
        )
        binding.tvDarkMode.setTextColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(this, if (isDark) R.color.white else R.color.black)
            )
        )

    }
}
