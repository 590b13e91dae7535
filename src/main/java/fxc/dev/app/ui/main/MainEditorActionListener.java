package fxc.dev.app.ui.main;

import android.view.KeyEvent;
import android.widget.TextView;

import bc.h_2;

import app.ui.click.d_2;

/**
 * actionId 3 is EditorInfo.IME_ACTION_SEARCH. The method always returns true, so every editor
 * action is consumed, including blank searches and other action ids.
 */
public final class MainEditorActionListener implements TextView.OnEditorActionListener {
    public final MainActivity activity;

    public MainEditorActionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        MainActivity activity = this.activity;
        boolean backPressSuppressed = MainActivity.backPressSuppressed;
        d_2.l(activity, "this$0");
        // Search action with non-blank text
        if (actionId == 3) {
            // Text is trimmed before the blank check, so input of only spaces launches nothing.
            if (!h_2.n0(kotlin.text.b_2.J0(textView.getText().toString()).toString())) {
                d_2.z(w1.a_2.o(activity), null, null, new MainActivity$initData$10$1$4$1(textView, null), 3);
            }
        }
        return true;
    }
}
