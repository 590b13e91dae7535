package fxc.dev.app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: the launcher splash counts down, then a first run goes on to the language screen. */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {
    @Test
    public void firstRunGoesFromSplashToLanguage() {
        AppRun run = new AppRun().launch(5);
        assertEquals("SplashActivity", run.screens.get(0).get().getClass().getSimpleName());
        assertEquals("LanguageActivity", run.current().getClass().getSimpleName());
    }
}
