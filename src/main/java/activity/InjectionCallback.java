package activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.devices.ui.HiltActivityBase;

/**
 * Injects a Hilt activity as soon as its context is available, before onCreate runs. The screen
 * number (1 to 9) names the activity it was made for.
 */
public final class InjectionCallback implements OnContextAvailableListener {
    public final HiltActivityBase<?> activity;
    public final int screen;

    public InjectionCallback(HiltActivityBase<?> activity, int screen) {
        this.activity = activity;
        this.screen = screen;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
