package fxc.dev.app.ui.main;

import android.view.KeyEvent;
import android.view.View;

import app.ui.click.d_2;

/**
 * Consumes only KEYCODE_DEL (67) with ACTION_UP (1). All other keys and key-down events return
 * false, so the view still handles them.
 */
public final class MainKeyListener implements View.OnKeyListener {
    public final MainActivity activity;

    public MainKeyListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        MainActivity activity = this.activity;
        boolean backPressSuppressed = MainActivity.backPressSuppressed;
        d_2.l(activity, "this$0");
        // Only handles the release of the delete key
        if (keyEvent.getAction() != 1 || keyCode != 67) {
            return false;
        }
        d_2.z(w1.a_2.o(activity), null, null, new MainActivity$initData$10$1$3$1(null), 3);
        return true;
    }
}
