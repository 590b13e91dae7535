/*
 * Lets the user pick an app language from a list and applies it as the AppCompat application
 * locale. Tapping a row pushes that model into selectedLanguageFlow, and a pipeline records its
 * code in selectedLanguage and selectionMade, then resubmits the adapter list with only that row
 * selected. Languages from the view model are collected while the activity is started, through
 * LanguageCollector. The Next button calls applyAndExit, after a warning dialog if a Fire
 * connection is active. That method reads selectedLanguage, sets the locale, and then opens
 * ThemeActivity unless the screen was opened from Settings.
 */
package fxc.dev.app.ui.language

import android.content.Intent
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.remote.tvcast.firetv.R
import com.remote.tvcast.firetv.databinding.ActivityLanguageBinding
import app.devices.ui.HiltActivityBase
import click.setOnSingleClickListener
import dialog.showConfirmDialog
import fxc.dev.app.extensions.exitApp
import fxc.dev.app.firestick.FireConnectionManager
import fxc.dev.app.ui.theme.ThemeActivity
import fxc.dev.app.utils.AppPref
import fxc.dev.app.widgets.dialog.ExitConfirmDialog
import fxc.dev.common.extension.flow.withDefaultLanguage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import language.LanguageAdapter
import language.LanguageModel
import language.ScrollToSelectedRunnable
import utils.adsManager

class LanguageActivity : HiltActivityBase<ActivityLanguageBinding>(2) {
    private val viewModelLazy: LanguageVM by viewModels<LanguageVM>()

    /**
     * Starts as null, which filterNotNull drops, so nothing is emitted until a row is tapped; a
     * StateFlow also skips a value equal to its current one, so tapping an equal model again emits
     * nothing.
     */
    private val selectedLanguageFlow = MutableStateFlow<LanguageModel?>(null)
    private var changeLanguageSetting = ""
    private val languageAdapter: LanguageAdapter by lazy {
        LanguageAdapter(this) { selectedLanguageFlow.value = it }
    }

    private var selectedLanguage: String? = null
    private var selectionMade = false

    override fun setupViews() {
        changeLanguageSetting =
            intent?.getStringExtra("CHANGE_LANGUAGE_SETTING").toString()
        // From Settings, back just closes the screen; otherwise it asks whether to exit the app.
        onBackPressedDispatcher.addCallback {
            if (changeLanguageSetting != "Settings")
                showExitDialog()
            else finish()
        }
        binding.apply {
            val linearLayoutManager =
                LinearLayoutManager(this@LanguageActivity, LinearLayoutManager.VERTICAL, false)
            rvLanguage.apply {
                layoutManager = linearLayoutManager
                adapter = languageAdapter
            }

            // Gradient runs from orange2 at the top-left to orange1 at (text width, text size),
            // and is clamped beyond that.
            tvNext.paint.shader = LinearGradient(
                0f,
                0f,
                tvNext.width.toFloat(),
                tvNext.textSize,
                intArrayOf(
                    ContextCompat.getColor(this@LanguageActivity, R.color.orange2),
                    ContextCompat.getColor(this@LanguageActivity, R.color.orange1),
                ),
                null,
                Shader.TileMode.CLAMP
            )
            tvNext.setOnSingleClickListener {
                // While connected, the change waits for the user to confirm; cancelling leaves
                // everything as it was.
                if (FireConnectionManager.backoff.currentState().isConnected) {
                    showConfirmDialog(
                        context = this@LanguageActivity,
                        title = getString(R.string.connection_warning_title),
                        message = getString(R.string.connection_warning_message),
                        okButtonText = getString(R.string.continue_str),
                        cancelButtonText = getString(R.string.cancel),
                        onOkClick = {
                            applyAndExit()
                        },
                        onCancelClick = { },
                    )
                } else {
                    applyAndExit()
                }
            }
        }
        val languagesFlow = viewModelLazy.languagesFlow()
        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and starts again from scratch on
            // each return to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                languagesFlow.collect(LanguageCollector(this@LanguageActivity))
            }
        }
        // Example: on first run this is "hi"; later, with an app locale of fr-FR it is "fr"; with
        // no app locale it is null, meaning the system language.
        val currentSelectedCode = if (AppPref.defaultLanguagePref)
            "hi"
        else if (!AppCompatDelegate.getApplicationLocales().isEmpty)
            // The non-null assertion holds because the list was just checked as non-empty.
            AppCompatDelegate.getApplicationLocales()[0]!!.language
        else
            null

        // Rebuild the language list whenever the selected language code changes
        selectedLanguageFlow
            .filterNotNull()
            .map { it.code }
            .withDefaultLanguage(currentSelectedCode)
            .map { code ->
                selectedLanguage = code
                selectionMade = true
                // Maps the adapter's current list, so the result is empty if the languages have
                // not arrived yet; selectedLanguage and selectionMade still keep the choice for
                // showLanguages.
                languageAdapter.currentList.map { it.copy(selected = it.code == code) }
            }
            .asLiveData()
            .observe(this) { list ->
                languageAdapter
                    .submitList(list.map { language -> language.copy() },
                        ScrollToSelectedRunnable(this@LanguageActivity, list)
                    )
            }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityLanguageBinding =
        ActivityLanguageBinding.inflate(inflater)

    /**
     * Created once, on the first back press, and reused after that.
     */
    private var languageDialog: ExitConfirmDialog? = null


    private fun showExitDialog() {
        if (languageDialog == null) {
            languageDialog = ExitConfirmDialog()
        }
        languageDialog.apply {
            // The exit action is reassigned on every show, so the reused dialog always closes the
            // app through this activity.
            this?.onExit = {
                exitApp()
            }
            this?.show(supportFragmentManager)
        }

    }

    private fun applyAndExit() {
        // The first run applies the chosen language too, and clears the default flag so that
        // later visits preselect the app's locale instead of Hindi.
        if (AppPref.defaultLanguagePref) {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(selectedLanguage))
            AppPref.defaultLanguagePref = false
        } else {
            // A null or empty code gives an empty locale list, which makes AppCompat follow the
            // system locale.
            val isLanguageCodeNullOrEmpty = selectedLanguage.isNullOrEmpty()
            AppCompatDelegate.setApplicationLocales(
                if (!isLanguageCodeNullOrEmpty)
                    LocaleListCompat.forLanguageTags(selectedLanguage)
                else
                    LocaleListCompat.getEmptyLocaleList()
            )
        }
        // Opened from Settings, the screen only finishes and returns; otherwise onboarding
        // continues to the theme screen.
        if (changeLanguageSetting != "Settings") {
            startActivity(Intent(this, ThemeActivity::class.java))
        }
        finish()
    }

    internal fun showNativeAds() {
        // The load callback does nothing; the ad view is filled only once an ad has loaded.
        adsManager().singleNativeAdUtils.loadNativeAd(
            this,
            getString(R.string.ads_language_native_id),
            load = {
            },
            loaded = {
                binding.viewNativeAd.populate(it)
            }
        )
    }

    /**
     * Shows the language list once; it carries the selection the default-language flow has
     * already made, if any.
     */
    internal fun showLanguages(languages: List<LanguageModel>) {
        // Only the first delivery fills the list, so later emissions, such as after a restart, do
        // not wipe a selection already shown.
        if (languageAdapter.currentList.isNotEmpty()) return
        // Example: with selectionMade false no row is selected; after the flow has recorded "fr",
        // only the fr row is selected.
        val list = languages.map { it.copy(selected = selectionMade && it.code == selectedLanguage) }
        languageAdapter.submitList(list, ScrollToSelectedRunnable(this, list))
    }

    /**
     * Selects the language with this code (null for the system language) and returns the shown
     * list with only that row selected.
     */
    fun selectLanguage(code: String?): List<LanguageModel> {
        selectedLanguage = code
        selectionMade = true
        // Neither submits this list nor emits to selectedLanguageFlow; the caller must pass the
        // result to the adapter.
        return languageAdapter.currentList.map { it.copy(selected = it.code == code) }
    }
}
