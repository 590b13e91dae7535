/*
 * Picks the first screen after the splash and opens it. Premium users go to MainActivity. Other
 * users go to LanguageActivity when firstOpenAppPref is true, and to OnboardActivity when it is
 * false. The splash activity is then finished.
 */
package fxc.dev.app.ui.splash

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import fxc.dev.app.ui.language.LanguageActivity
import fxc.dev.app.ui.main.MainActivity
import fxc.dev.app.ui.onboard.OnboardActivity
import fxc.dev.app.utils.AppPref
import kotlinx.coroutines.launch
import fxc.dev.common.premium.PremiumManager as AppSettings

fun goToNextScreen(activity: SplashActivity) {
    // The work runs in the activity's lifecycleScope, so it does not run once the activity is
    // destroyed.
    activity.lifecycleScope.launch {
        val intent = if (AppSettings.premiumManager().isPremium()) {
            Intent(activity, MainActivity::class.java)
        } else {
            if (AppPref.firstOpenAppPref) {
                Intent(
                    activity,
                    LanguageActivity::class.java
                )
            } else {
                Intent(
                    activity,
                    OnboardActivity::class.java
                )
            }
        }
        activity.startActivity(intent)
        // Finishing removes the splash from the back stack, so a back press does not return to it.
        activity.finish()
    }
}
