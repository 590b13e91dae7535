/*
 * Zero-argument callback that hands the splash activity to goToNextScreen.
 */
package fxc.dev.app.ui.splash

class SplashCreateTimerOnTick2(private val activity: SplashActivity) : () -> Unit {
    override fun invoke() {
        goToNextScreen(activity)

    }

}
