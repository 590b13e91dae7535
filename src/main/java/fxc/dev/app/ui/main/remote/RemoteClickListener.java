/*
 * A click listener per d-pad button that turns its fixed index into a key and sends it from the
 * fragment's lifecycle scope. onClick picks the event, vibrates, then launches the suspend
 * sendKeyEvent through the coroutine builder called directly from Java, with the continuation
 * passed by hand as Java requires.
 */
package fxc.dev.app.ui.main.remote;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import fxc.dev.app.extensions.ActivityExtKt;
import fxc.dev.app.firestick.FireConnectionManager;
import fxc.dev.app.firestick.FireKeyEvent;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The d-pad: index 0 up, 1 left, 2 right, 3 down, any other OK. A press vibrates and sends its key.
 */
public final class RemoteClickListener implements View.OnClickListener {
    public final RemoteFragment fragment;
    public final int index;

    public RemoteClickListener(RemoteFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        FireKeyEvent event;
        // For example index 3 sends DOWN, while 4 or -1 fall through to OK.
        switch (index) {
            case 0:
                event = FireKeyEvent.UP;
                break;
            case 1:
                event = FireKeyEvent.LEFT;
                break;
            case 2:
                event = FireKeyEvent.RIGHT;
                break;
            case 3:
                event = FireKeyEvent.DOWN;
                break;
            default:
                event = FireKeyEvent.OK;
                break;
        }
        // requireActivity throws IllegalStateException when the fragment is not attached, so a
        // click then fails before anything is sent.
        ActivityExtKt.vibrateDevice(fragment.requireActivity());
        // Runs in the fragment's lifecycleScope, not its view's, so a send is cancelled only when
        // the fragment itself is destroyed; event is assigned on every branch, so the lambda can
        // capture it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> FireConnectionManager.getInstance().sendKeyEvent(event, continuation));
    }
}
