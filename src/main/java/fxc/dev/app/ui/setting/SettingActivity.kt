/*
 * Shows the settings screen as a list of labelled rows, each carrying its own click action, and
 * wires up the back and premium buttons. setupViews builds the rows once and hands them to the
 * adapter. The dark-mode row reads the shared connection state and, while connected, asks for
 * confirmation before toggling. toggleDarkMode flips the stored preference and then applies the
 * matching global night mode, so the stored flag and the applied theme change together. The view
 * model's UI state is collected only while the activity is at least started.
 */
package fxc.dev.app.ui.setting

import adapter.SettingAdapter
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.devices.ui.HiltActivityBase
import com.remote.tvcast.firetv.R
import com.remote.tvcast.firetv.databinding.ActivitySettingBinding
import dagger.hilt.android.AndroidEntryPoint
import dialog.showConfirmDialog
import fxc.dev.app.data.model.SettingItem
import fxc.dev.app.firestick.FireConnectionManager
import fxc.dev.app.ui.language.LanguageActivity
import fxc.dev.app.ui.subscription.SubscriptionActivity as NeoAdsActivity
import fxc.dev.app.utils.AppPref
import kotlinx.coroutines.launch
import androidx.appcompat.app.AppCompatDelegate as NightModeDelegate

@AndroidEntryPoint
class SettingActivity : HiltActivityBase<ActivitySettingBinding>(5) {
    /**
     * The viewModels delegate scopes the view model to this activity, so it outlives configuration
     * changes such as rotation.
     */
    private val viewModelProvider by viewModels<SettingVM>()
    /**
     * Lazy, so the adapter is built on first access in setupViews, once the activity exists as its
     * context.
     */
    private val settingAdapter by lazy { SettingAdapter(this) }
    /**
     * Starts empty and is filled once in setupViews with rows whose click lambdas capture this
     * activity.
     */
    private var items: List<SettingItem> = emptyList()

    override fun inflateBinding(inflater: LayoutInflater): ActivitySettingBinding =
        ActivitySettingBinding.inflate(inflater)

    override fun setupViews() {
        // Setup RecyclerView
        binding.rvSetting.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@SettingActivity)
            adapter = settingAdapter
        }

        // Setup click listeners
        binding.btnBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.flPremium.setOnClickListener {
            NeoAdsActivity.startActivity(this)
        }

        // Create setting items with captured 'this' context
        val context = this
        items = listOf(
            SettingItem(getString(R.string.dark_mode)) {

                // Reads the connection state's current value at click time instead of observing
                // it, so the decision uses whatever state holds at that moment.
                val isCasting = FireConnectionManager.connectionState.value.connected

                if (isCasting) {
                    // The theme only changes if the user confirms, because cancelling runs an
                    // empty callback and leaves the preference untouched.
                    context.showConfirmDialog(
                        title = getString(R.string.connection_warning_title),
                        message = getString(R.string.connection_warning_message),
                        positiveText = getString(R.string.continue_str),
                        negativeText = getString(R.string.cancel),
                        onPositive = {
                            toggleDarkMode()
                        },
                        onNegative = {
                        }
                    )
                } else {
                    toggleDarkMode()
                }
            },

            SettingItem(getString(R.string.language)) {
                // Opening the language screen is passed as the first callback to
                // showInterstitialAd, and the second callback is empty.
                context.showInterstitialAd({
                    Intent(context, LanguageActivity::class.java)
                        .putExtra("CHANGE_LANGUAGE_SETTING", "Settings")
                        .let { startActivity(it) }
                }, {
                })
            },
            SettingItem(getString(R.string.share_app)) {
                // The send intent is wrapped in a chooser so the user picks a target app each
                // time, rather than a saved default being used.
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                val shareBody = "http://play.google.com/store/apps/details?id=com.remote.tvcast.firetv"
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                startActivity(Intent.createChooser(shareIntent, getString(R.string.share_app)))
            },
            SettingItem(getString(R.string.rate_us)) {
                // If no installed app handles the market scheme, startActivity throws and the
                // catch falls back to the web address for the same listing.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.remote.tvcast.firetv")
                        )
                    )
                } catch (e: Exception) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.remote.tvcast.firetv")
                        )
                    )
                }
            }
        )

        // The rows are submitted only here, and nothing in this class submits them again.
        settingAdapter.submitList(items)

        // Collect UI State
        lifecycleScope.launch {
            // Collection starts when the activity reaches STARTED, is cancelled when it drops
            // below, and restarts on each return.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModelProvider.uiState.collect { state ->
                }
            }
        }
    }

    private fun toggleDarkMode() {
        // The flag is flipped first so the branch below reads the new value, for example false
        // becomes true and the dark theme is applied.
        AppPref.isDarkMode = !AppPref.isDarkMode
        // 2 switches to the dark theme, 1 to the light theme
        if (AppPref.isDarkMode) {
            NightModeDelegate.setDefaultNightMode(2)
        } else {
            NightModeDelegate.setDefaultNightMode(1)
        }
    }
}
