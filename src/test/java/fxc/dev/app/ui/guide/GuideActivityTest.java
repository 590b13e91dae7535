/*
 * Walks the guide's pager with its continue button through four pages. Before each tap it checks
 * the page index, and checks that the button shows the select-your-device text on the last page
 * only. The fourth tap must finish the guide with RESULT_OK.
 */
package fxc.dev.app.ui.guide;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.remote.tvcast.firetv.R;
import fxc.dev.app.AppRun;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {
    @Test
    public void continueThroughPages() {
        AppRun.startApplication();
        var run = new AppRun();
        var activity = run.show(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), GuideActivity.class));
        ViewPager2 pager = activity.findViewById(R.id.vpGuide);
        TextView button = activity.findViewById(R.id.btnContinue);
        for (int i = 0; i < 4; i++) {
            assertEquals(i, pager.getCurrentItem());
            // The comparison is true only when i is 3, so pages 0 to 2 must show a different label
            // and page 3 must show this one.
            assertEquals(i == 3, button.getText().toString().equals(activity.getString(R.string.select_your_device)));
            button.performClick();
            run.follow(1);
        }
        // The tap on page 3 does not move the pager further; it ends the activity and sets the
        // result.
        assertTrue(activity.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
