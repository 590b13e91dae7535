/*
 * Shows an app-open ad when the app comes back from the background, unless the user is premium or
 * isFullScreenAdShowing reports true. The process onStop sets wasInBackground, and the next
 * process onStart tries a show on the activity the activity callbacks last recorded. A show first
 * starts WelcomeBackActivity with pendingShow set, and the cached ad is shown when that activity
 * resumes. The ad leaves the cache as it is shown, and a new load starts when it is dismissed or
 * fails to show.
 */
package fxc.dev.fox_ads.appOpenAd

import adbase.BaseAdManager
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import consent.GoogleMobileAdsConsentManager
import events.EventDispatcher
import fxc.dev.fox_ads.extensions.AdExtKt
import premium.PremiumManagerApi
import timber.log.Timber

/** The app-open ad: on return to the app, WelcomeBackActivity opens and the loaded ad shows on it. */
class AppOpenAdUtils(
    private val adUnitId: String,
    private val application: Application,
    premiumManager: PremiumManagerApi,
    trackingManager: EventDispatcher,
    private val consentManager: GoogleMobileAdsConsentManager,
    private val isFullScreenAdShowing: () -> Boolean,
) : BaseAdManager(premiumManager, trackingManager), DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * The one cached ad. A successful load sets it, and showAd clears it before showing, so one ad
     * is never shown twice.
     */
    var appOpenAd: AppOpenAd? = null
        private set

    private var isLoading = false
    private var isShowing = false
    /**
     * True from the start of WelcomeBackActivity until that activity resumes, which blocks a
     * second launch in between.
     */
    private var pendingShow = false
    /**
     * Starts false, so the first onStart after launch shows nothing; only a start that follows a
     * process onStop does.
     */
    private var wasInBackground = false
    private var currentActivity: Activity? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun loadAd() {
        // Skips when premium, when consent forbids requests, when a load is in flight or when an
        // ad is already cached, so at most one request is outstanding.
        if (isPremium() || !consentManager.canRequestAds() || isLoading || appOpenAd != null) return
        isLoading = true
        AppOpenAd.load(application, adUnitId, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                isLoading = false
                AdExtKt.trackAdRevenueOnPaid(ad, trackingManager)
                appOpenAd = ad
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                isLoading = false
                Timber.d("App open ad %s failed to load: %s", adUnitId, error.message)
            }
        })
    }

    fun showAdIfAvailable(activity: Activity) {
        // A WelcomeBackActivity never launches another one.
        if (isPremium() || isShowing || pendingShow || isFullScreenAdShowing() || activity is WelcomeBackActivity) return
        // With nothing cached this return to the app only starts a load, and the ad can show on a
        // later return.
        if (appOpenAd == null) {
            loadAd()
            return
        }
        pendingShow = true
        activity.startActivity(Intent(activity, WelcomeBackActivity::class.java))
    }

    private fun showAd(activity: Activity) {
        val ad = appOpenAd ?: return
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                isShowing = false
                loadAd()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                Timber.d("App open ad %s failed to show: %s", adUnitId, error.message)
                isShowing = false
                loadAd()
            }
        }
        // The cache is emptied before the show so that loadAd, called from either callback, can
        // fetch the next ad.
        appOpenAd = null
        isShowing = true
        ad.show(activity)
    }

    override fun onStart(owner: LifecycleOwner) {
        if (!wasInBackground) return
        wasInBackground = false
        currentActivity?.let { showAdIfAvailable(it) }
    }

    override fun onStop(owner: LifecycleOwner) {
        wasInBackground = true
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
        // Only WelcomeBackActivity uses up pendingShow; other activities that resume in between
        // leave it set.
        if (pendingShow && activity is WelcomeBackActivity) {
            pendingShow = false
            showAd(activity)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Identity check, so destroying an older activity does not clear a newer current one.
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
