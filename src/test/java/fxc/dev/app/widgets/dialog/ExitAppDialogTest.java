/*
 * Tests the exit dialog that back opens on the language screen. Cancel must remove the dialog and
 * keep the activity. Exit must reach a process exit, which a temporary security manager turns into
 * an exception so the test JVM keeps running. The activity must still end up finishing with the
 * dialog removed.
 */
package fxc.dev.app.widgets.dialog;

import static org.junit.Assert.*;

import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;
import fxc.dev.app.AppRun;
import fxc.dev.app.ui.language.LanguageActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitAppDialogTest {
    @Test
    public void cancelThenExit() {
        AppRun.startApplication();
        var run = new AppRun();
        var activity = (AppCompatActivity) run.show(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LanguageActivity.class));
        // Back on this screen adds the exit dialog under its tag instead of leaving.
        activity.getOnBackPressedDispatcher().onBackPressed();
        var dialog = (ExitAppDialog) activity.getSupportFragmentManager().findFragmentByTag(ExitAppDialog.TAG);
        dialog.getTvCancel().performClick();
        run.follow(1);
        assertFalse(dialog.isAdded() || activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        // checkExit throws, so System.exit raises SecurityException instead of ending the JVM. The
        // empty checkPermission lets every other check pass, including installing and removing
        // this manager.
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(java.security.Permission permission) {}
            public void checkExit(int status) { throw new SecurityException(); }
        });
        try {
            assertThrows(SecurityException.class, dialog.getTvExit()::performClick);
        } finally {
            // Removing the manager in finally keeps later tests from having exit blocked.
            System.setSecurityManager(null);
        }
        run.follow(1);
        // Finishing the activity and removing the dialog have both taken effect even though the
        // exit call threw.
        assertTrue(activity.isFinishing() && !dialog.isAdded());
    }
}
