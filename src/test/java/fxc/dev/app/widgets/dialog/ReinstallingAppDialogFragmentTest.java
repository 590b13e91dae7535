/*
 * Shows the reinstalling dialog fragment over the guide screen. The dialog must use full width and
 * must ignore back, and its install button must call the install callback once.
 */
package fxc.dev.app.widgets.dialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import fxc.dev.app.AppRun;
import fxc.dev.app.ui.guide.GuideActivity;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReinstallingAppDialogFragmentTest {
    @Test
    public void fullWidthNotCancelableAndInstallRunsCallback() {
        AppRun.startApplication();
        var activity = (FragmentActivity) new AppRun().show(new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class));
        var fragment = new ReinstallingAppDialogFragment();
        // A one-element array gives the lambda a counter it can change.
        int[] installs = {0};
        // The callback returns Unit because the field holds a Kotlin function type.
        fragment.installTracker = () -> { installs[0]++; return Unit.INSTANCE; };
        fragment.show(activity.getSupportFragmentManager(), "reinstalling");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = fragment.getDialog();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().width);
        // After back and another looper pass the dialog is still showing, so it cannot be
        // cancelled.
        dialog.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        fragment.binding.tvInstall.performClick();
        assertEquals(1, installs[0]);
    }
}
