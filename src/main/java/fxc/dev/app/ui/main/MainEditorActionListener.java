/*
 * Sends the typed text to the device when the keyboard's search action fires on the main screen's
 * text field. Text that is empty or only whitespace is ignored. The send runs as a coroutine in
 * the activity's lifecycle scope through activity.sendText.
 */
package fxc.dev.app.ui.main;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

public final class MainEditorActionListener implements TextView.OnEditorActionListener {
    public final MainActivity activity;

    public MainEditorActionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        MainActivity activity = this.activity;
        boolean backPressSuppressed = MainActivity.backPressSuppressed;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Search action with non-blank text
        if (actionId == 3) {
            // The check trims before testing for blankness, so input of "   " sends nothing.
            // sendText itself receives the TextView, not the trimmed string.
            if (!StringsKt.isBlank(StringsKt.trim((CharSequence) textView.getText().toString()).toString())) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> activity.sendText(textView, c));
            }
        }
        // Returning true for every action, search or not, marks the event as consumed so the
        // default editor handling does not run.
        return true;
    }
}
