/*
 * Picks a language row and goes on to the theme screen. It shows the language list, taps the row
 * at adapter position 2 and polls until that row alone shows its tick. It then taps next and
 * checks the application locale and the screen that follows.
 */
package fxc.dev.app.ui.language;

import static org.junit.Assert.*;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.remote.tvcast.firetv.R;
import fxc.dev.app.AppRun;
import fxc.dev.app.utils.AppPref;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {
    @Test
    public void pickAndNext() throws Exception {
        AppRun.startApplication();
        AppPref.INSTANCE.setDefaultLanguage(true);
        var run = new AppRun();
        var activity = run.show(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LanguageActivity.class));
        RecyclerView rv = activity.findViewById(R.id.rvLanguage);
        // The list shows 18 languages.
        assertEquals(18, rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        var ticked = "";
        // Polls up to 30 times, 100 ms apart. Each round joins the adapter positions of the
        // visible ticks into one string, so "2" means row 2 alone is ticked, whereas a leftover
        // tick on row 0 would give "02".
        for (int attempt = 0; attempt < 30 && !ticked.equals("2"); attempt++) {
            Thread.sleep(100);
            run.follow(1);
            ticked = "";
            for (int i = 0; i < rv.getChildCount(); i++)
                if (rv.getChildAt(i).findViewById(R.id.ivTick).isShown()) ticked += rv.getChildAdapterPosition(rv.getChildAt(i));
        }
        assertEquals("2", ticked);
        activity.findViewById(R.id.tvNext).performClick();
        run.follow(1);
        // After next, the application locales read "en".
        assertEquals("en", androidx.appcompat.app.AppCompatDelegate.getApplicationLocales().toLanguageTags());
        assertEquals("ThemeActivity", run.current().getClass().getSimpleName());
    }
}
