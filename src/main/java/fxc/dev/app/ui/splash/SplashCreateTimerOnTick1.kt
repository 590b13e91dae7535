/*
 * Sets the splash progress bar straight to its full value of 100.
 */
package fxc.dev.app.ui.splash

class SplashCreateTimerOnTick1(private val activity: SplashActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.progressBarSplash.progress = 100
    }

}
