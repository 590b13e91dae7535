/*
 * Lets a MainActivity be passed where an ActivityCallback is expected; it only stores the
 * reference.
 */
package app.ui.adapter;

import callback.ActivityCallback;

import fxc.dev.app.ui.main.MainActivity;

public final class MainActivityRef implements ActivityCallback {
    public final MainActivity activity;

    public MainActivityRef(MainActivity activity) {
        this.activity = activity;
    }
}
