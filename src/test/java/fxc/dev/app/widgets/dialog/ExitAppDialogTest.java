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
        var a = (AppCompatActivity) run.show(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LanguageActivity.class));
        a.getOnBackPressedDispatcher().onBackPressed();
        var d = (ExitAppDialog) a.getSupportFragmentManager().findFragmentByTag(ExitAppDialog.TAG);
        d.getTvCancel().performClick();
        run.follow(1);
        assertFalse(d.isAdded() || a.isFinishing());
        a.getOnBackPressedDispatcher().onBackPressed();
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(java.security.Permission p) {}
            public void checkExit(int status) { throw new SecurityException(); }
        });
        try {
            assertThrows(SecurityException.class, d.getTvExit()::performClick);
        } finally {
            System.setSecurityManager(null);
        }
        run.follow(1);
        assertTrue(a.isFinishing() && !d.isAdded());
    }
}
