package touch;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.lifecycle.LifecycleOwnerKt;

import fxc.dev.app.firestick.FireConnectionManager;
import fxc.dev.app.firestick.FireKeyEvent;
import fxc.dev.app.ui.main.gesture.GestureTouchListener;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The touchpad: a tap sends OK, a fling sends the direction of its larger movement.
 */
public final class GestureDetectorListener extends GestureDetector.SimpleOnGestureListener {
    public final GestureTouchListener listener;

    public GestureDetectorListener(GestureTouchListener listener) {
        this.listener = listener;
    }

    // Claims the gesture and keeps the pager and the drawer from taking its moves while the pad is touched, so the
    // detector sees the rest of it, sideways flings included.
    @Override
    public boolean onDown(MotionEvent e) {
        listener.fragment.requireView().getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        send(FireKeyEvent.OK);
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1 == null) {
            return false;
        }
        float dx = e2.getX() - e1.getX();
        float dy = e2.getY() - e1.getY();
        if (Math.abs(dx) > Math.abs(dy)) {
            send(dx > 0 ? FireKeyEvent.RIGHT : FireKeyEvent.LEFT);
        } else {
            send(dy > 0 ? FireKeyEvent.DOWN : FireKeyEvent.UP);
        }
        return true;
    }

    private void send(FireKeyEvent event) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(listener.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> FireConnectionManager.getInstance().sendKeyEvent(event, continuation));
    }
}
