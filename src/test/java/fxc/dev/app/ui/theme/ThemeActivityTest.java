/*
 * Tests the theme screen and the night mode applied at app start. The switch only changes a choice
 * on screen, and next saves it, applies it and moves on to Onboard. App creation leaves night mode
 * alone while first-open is set. Once first-open is cleared, it applies the stored dark-mode
 * value.
 */
package fxc.dev.app.ui.theme;

import static org.junit.Assert.*;

import android.content.Intent;
import androidx.appcompat.app.AppCompatDelegate;
import com.remote.tvcast.firetv.R;
import core.App;
import fxc.dev.app.AppRun;
import fxc.dev.app.utils.AppPref;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemeActivityTest {
    @Test
    public void lightThenNext() {
        AppRun.startApplication();
        AppPref.INSTANCE.setDarkMode(true);
        var run = new AppRun();
        var activity = run.show(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ThemeActivity.class));
        // The switch tap alone leaves the stored preference unchanged; it is saved only when next
        // is tapped.
        activity.findViewById(R.id.swTheme).performClick();
        assertTrue(AppPref.INSTANCE.isDarkMode());
        activity.findViewById(R.id.tvNext).performClick();
        run.follow(1);
        assertFalse(AppPref.INSTANCE.isDarkMode());
        // Next also applies the light mode to the app's default night mode.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertEquals("OnboardActivity", run.current().getClass().getSimpleName());
    }

    @Test
    public void storedModeAppliedAtStartOnlyAfterFirstRun() {
        var app = (App) org.robolectric.RuntimeEnvironment.getApplication();
        // Starting from unspecified makes the first assertion show that onCreate set nothing.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED, AppCompatDelegate.getDefaultNightMode());
        AppPref.INSTANCE.setFirstOpenApp(false);
        // With first-open cleared, start applies the stored value, which reads as dark here.
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        AppPref.INSTANCE.setDarkMode(false);
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }
}
