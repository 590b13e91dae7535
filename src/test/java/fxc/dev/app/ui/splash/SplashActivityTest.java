/*
 * Routes the launcher start through the splash screen. With first-open off and no premium it must
 * end on Onboard, and with premium on it must end on Main. The flags are put back at the end.
 */
package fxc.dev.app.ui.splash;

import static org.junit.Assert.assertEquals;

import fxc.dev.app.AppRun;
import fxc.dev.app.utils.AppPref;
import fxc.dev.common.premium.PremiumManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Shows the launcher intent in a new run, advances five steps and returns the simple class
     * name of the screen that is current then.
     */
    static String after(AppRun run) {
        run.show(AppRun.launcherIntent());
        return run.follow(5).current().getClass().getSimpleName();
    }

    @Test
    public void routes() {
        AppRun.startApplication();
        AppPref.INSTANCE.setFirstOpenApp(false);
        assertEquals("OnboardActivity", after(new AppRun()));
        PremiumManager.getInstance().setPremium(true);
        assertEquals("MainActivity", after(new AppRun()));
        // Premium goes back to false and first-open back to true after both routes.
        PremiumManager.getInstance().setPremium(false);
        AppPref.INSTANCE.setFirstOpenApp(true);
    }
}
