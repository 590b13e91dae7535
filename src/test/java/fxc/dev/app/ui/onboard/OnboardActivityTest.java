/*
 * Taps next three times through the onboarding pager, checking the page index before each tap. The
 * last tap must clear the first-open flag and move on to Main.
 */
package fxc.dev.app.ui.onboard;

import static org.junit.Assert.*;

import android.content.Intent;
import androidx.viewpager2.widget.ViewPager2;
import com.remote.tvcast.firetv.R;
import fxc.dev.app.AppRun;
import fxc.dev.app.utils.AppPref;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnboardActivityTest {
    @Test
    public void nextThroughPages() {
        AppRun.startApplication();
        AppPref.INSTANCE.setFirstOpenApp(true);
        var run = new AppRun();
        var activity = run.show(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), OnboardActivity.class));
        ViewPager2 pager = activity.findViewById(R.id.vpOnboard);
        for (int i = 0; i < 3; i++) {
            assertEquals(i, pager.getCurrentItem());
            activity.findViewById(R.id.tvNext).performClick();
            run.follow(1);
        }
        assertFalse(AppPref.INSTANCE.getFirstOpenApp());
        assertEquals("MainActivity", run.current().getClass().getSimpleName());
        // Puts first-open back to the true value set at the start, since the pass cleared it.
        AppPref.INSTANCE.setFirstOpenApp(true);
    }
}
