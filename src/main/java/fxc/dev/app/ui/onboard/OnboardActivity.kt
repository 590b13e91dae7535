/*
 * Shows an onboarding screen that pages through three intro slides and then opens MainActivity.
 * setupViews wires the whole screen: edge-to-edge padding from the system bars, a back handler
 * that asks before exiting, the pager and its dot indicator, a Next button, a three-second
 * progress animation and an optional native ad. The Next button moves one page per tap until the
 * last slide, where it clears the first-open flag and hands off to MainActivity. Ad visibility
 * follows the view model's purchase flow, observed as LiveData for the activity's lifecycle.
 */
package fxc.dev.app.ui.onboard

import app.ui.adapter.GuidePagerAdapter
import ads.AdPref
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.asLiveData
import app.devices.ui.HiltActivityBase
import com.remote.tvcast.firetv.R
import com.remote.tvcast.firetv.databinding.ActivityOnboardBinding
import utils.adsManager
import dagger.hilt.android.AndroidEntryPoint
import fxc.dev.app.extensions.exitApp
import fxc.dev.app.extensions.onSafeClick
import fxc.dev.app.ui.main.MainActivity
import fxc.dev.app.utils.AppPref
import fxc.dev.app.widgets.dialog.ConfirmDialog
import intro.OnboardItem
import intro.ProgressAnimatorListener

@AndroidEntryPoint
class OnboardActivity : HiltActivityBase<ActivityOnboardBinding>(4) {
    companion object {
        private const val START_INDEX = 0
    }

    private val viewModel: OnboardVM by viewModels()
    /**
     * Pager positions follow list order, 0 to 2; the Next handler treats index 2, the last of
     * these three, as the final page.
     */
    private val items = listOf(
        OnboardItem().apply {
            imageRes = R.drawable.intro_1
            titleRes = R.string.text_onboard1
            descRes = R.string.text_onboard11
        },
        OnboardItem().apply {
            imageRes = R.drawable.intro_2
            titleRes = R.string.text_onboard2
            descRes = R.string.text_onboard22
        },
        OnboardItem().apply {
            imageRes = R.drawable.intro_3
            titleRes = R.string.text_onboard3
            descRes = R.string.text_onboard33
        },
    )
    /**
     * Created on the first back press and reused on later ones, so repeated presses show the same
     * dialog instance.
     */
    private var dialog: ConfirmDialog? = null

    override fun inflateBinding(inflater: LayoutInflater): ActivityOnboardBinding =
        ActivityOnboardBinding.inflate(inflater)

    override fun setupViews() {

        enableEdgeToEdge()

        // Every back press is intercepted and shows the confirmation instead of leaving; only the
        // dialog's onExit closes the app.
        onBackPressedDispatcher.addCallback {
            if (dialog == null) dialog = ConfirmDialog()
            dialog?.onExit = {
                exitApp()
            }
            dialog?.show(supportFragmentManager)
        }

        // Pads the root by the system bar insets so content set edge-to-edge is not drawn under
        // the bars; the insets are returned so they still reach child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        binding.apply {
            vpOnboard.adapter = GuidePagerAdapter(this@OnboardActivity, items)

            dotIndicator.attachTo(vpOnboard)
            // The gradient runs from orange2 at the top-left toward the point (width, textSize),
            // and CLAMP holds the end colours beyond that span.
            tvNext.paint.shader = LinearGradient(
                0f, 0f, tvNext.width.toFloat(), tvNext.textSize,
                intArrayOf(
                    ContextCompat.getColor(this@OnboardActivity, R.color.orange2),
                    ContextCompat.getColor(this@OnboardActivity, R.color.orange1)
                ),
                null, Shader.TileMode.CLAMP
            )
            tvNext.onSafeClick {
                // On the last page the tap finishes onboarding; on pages 0 and 1 it moves forward
                // one page.
                if (vpOnboard.currentItem == 2) {
                    if (AppPref.firstOpenAppPref) AppPref.firstOpenAppPref = false
                    startActivity(Intent(this@OnboardActivity, MainActivity::class.java))
                    // Finishing removes this screen from the back stack, so Back from MainActivity
                    // does not return to onboarding.
                    finish()
                } else {
                    vpOnboard.currentItem += 1
                }
            }
            // Animates the bar's progress property from 0 to 100 over 3000 ms; the listener is
            // given this activity.
            ObjectAnimator.ofInt(progressBarIntro, "progress", 0, 100).apply {
                duration = 3000
                addListener(ProgressAnimatorListener(this@OnboardActivity))
                start()
            }
            viewModel.hasPurchased.asLiveData().observe(this@OnboardActivity) {
                // Example: not purchased and the intro ad preference true gives true and shows the
                // ad; a purchase gives false.
                val isShowAds = !it && AdPref.introNativeAdPref
                if (isShowAds) {
                    viewNativeAd.visibility = View.VISIBLE
                    // On failure nothing is done, so the container stays visible with no ad; on
                    // success the loaded ad fills viewNativeAd. The else branch uses INVISIBLE,
                    // which keeps the ad's layout space.
                    adsManager().singleNativeAdUtils.showNativeAd(
                        act = this@OnboardActivity, adsId = getString(R.string.ads_intro_native_id),
                        onError = {
                        },
                        onSuccess = {
                            viewNativeAd.populate(it)
                        },
                    )
                } else viewNativeAd.visibility = View.INVISIBLE
            }
        }
    }
}
