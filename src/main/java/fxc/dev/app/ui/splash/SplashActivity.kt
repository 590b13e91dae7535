/*
 * Runs the launch screen: a back press exits the app, and non-premium users see an ad label and a
 * progress bar. setupViews starts a progress animation, then asks adsManager to gather ad consent,
 * and the countdown timer is created only in that consent callback. The Mobile Ads SDK is started
 * right away if consent already allows ad requests. The timer is kept in a field so that onDestroy
 * can cancel it.
 */
package fxc.dev.app.ui.splash

import android.animation.ObjectAnimator
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.activity.addCallback
import androidx.activity.viewModels
import app.devices.ui.HiltActivityBase
import databinding.SplashBinding
import fxc.dev.app.extensions.exitApp
import fxc.dev.common.premium.PremiumManager as AppSettings
import utils.adsManager
import kotlin.time.Duration.Companion.seconds

/**
 * The timer stays null until the consent callback runs, so onDestroy has to handle null.
 */
class SplashActivity : HiltActivityBase<SplashBinding>(6) {
    private val viewModel: SplashVM by viewModels()
    @JvmField
    var timer: CountDownTimer? = null

    companion object {
        private val SPLASH_DURATION = 10.seconds

        /**
         * Index of the first screen after the splash.
         */
        const val START_INDEX = 0
    }

    override fun inflateBinding(layoutInflater: LayoutInflater) =
        SplashBinding.inflate(layoutInflater)

    override fun setupViews() {
        onBackPressedDispatcher.addCallback {
            this@SplashActivity.exitApp()
        }
        // Premium users get neither the ad label nor the progress bar, although the animation
        // below still runs on the hidden bar.
        binding.tvAds.visibility = if (AppSettings.premiumManager().isPremium()) View.GONE else View.VISIBLE
        binding.progressBarSplash.visibility = if (AppSettings.premiumManager().isPremium()) View.GONE else View.VISIBLE
        binding.progressBarSplash.apply {
            progress = 0
            max = 100
        }
        // Animates progress from 0 to 100 over 10000 ms. This number is separate from
        // SPLASH_DURATION, so changing one does not change the other.
        ObjectAnimator.ofInt(
            binding.progressBarSplash,
            "progress",
            binding.progressBarSplash.progress,
            binding.progressBarSplash.max
        ).apply {
            duration = 10000
            // Auto-cancel stops any other animator running on this same bar and property when this
            // one starts.
            setAutoCancel(true)
            interpolator = DecelerateInterpolator()
            start()
        }
        val detailAdSplash = adsManager()
        // createTimer is called only from this callback, so the countdown starts only once consent
        // gathering has finished.
        detailAdSplash.gatherConsent(this) {
            createTimer()
        }
        // This check runs right after gatherConsent is called, without waiting for its callback.
        if (detailAdSplash.consentManager.canRequestAds()) {
            detailAdSplash.initMobileAdsSdk()
        }
    }

    private fun createTimer() {
        // Ticks every second for SPLASH_DURATION (10 s): the launch interstitial shows as soon as it
        // has loaded, and otherwise the next screen opens when the time is up.
        timer = SplashCountDownTimer(this, SPLASH_DURATION.inWholeMilliseconds).also { it.start() }
    }

    override fun onDestroy() {
        // Cancelling here keeps the timer from firing into a destroyed activity; clearing the
        // field drops the reference.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }
}
