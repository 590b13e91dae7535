/*
 * Handles touches on a view by passing each event to a GestureDetector that is built around a
 * GestureDetectorListener given this object. On every touch it also launches a coroutine in the
 * host fragment's lifecycle scope that calls the fragment's lockScrollBriefly suspend method. The
 * detector's answer is then returned as the touch result.
 */
package fxc.dev.app.ui.main.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import touch.GestureDetectorListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.LifecycleOwnerKt;

public final class GestureTouchListener implements View.OnTouchListener {
    public final GestureFragment fragment;
    public final GestureDetector gestureDetector;

    public GestureTouchListener(GestureFragment gestureFragment, Context context) {
        this.fragment = gestureFragment;
        // The detector is created once here, so every later call to onTouch reuses the same
        // detector and its gesture state.
        this.gestureDetector = new GestureDetector(context, new GestureDetectorListener(this));
    }

    public final boolean handleTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        // The result is whether the detector consumed the event.
        return this.gestureDetector.onTouchEvent(motionEvent);
    }


    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");

        GestureFragment fragment = this.fragment;

        // launch returns immediately, so the touch is forwarded below on this same call without
        // waiting for the coroutine. The coroutine is tied to the fragment's lifecycle scope.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> fragment.lockScrollBriefly(c));

        return this.handleTouch(view, motionEvent);
    }
}
