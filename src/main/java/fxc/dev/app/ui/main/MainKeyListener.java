/*
 * Forwards a delete key on the main screen to the device as a DEL key event, sent from a coroutine
 * in the activity's lifecycle scope. Other keys, and the key-down half of a delete press, return
 * false so the view handles them normally.
 */
package fxc.dev.app.ui.main;

import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import fxc.dev.app.firestick.FireConnectionManager;
import fxc.dev.app.firestick.FireKeyEvent;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MainKeyListener implements View.OnKeyListener {
    public final MainActivity activity;

    public MainKeyListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        MainActivity activity = this.activity;
        boolean backPressSuppressed = MainActivity.backPressSuppressed;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Only handles the release of the delete key
        if (keyEvent.getAction() != 1 || keyCode != 67) {
            return false;
        }
        // launch returns at once, so the send may complete after onKey has already returned true.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> FireConnectionManager.getInstance().sendKeyEvent(FireKeyEvent.DEL, c));
        return true;
    }
}
