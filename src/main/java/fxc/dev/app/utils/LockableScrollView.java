/*
 * ScrollView whose user scrolling can be turned off with setScrollingEnabled; scrolling starts out
 * enabled. While disabled, it never intercepts touches from its children and refuses ACTION_DOWN
 * in its own onTouchEvent, so no new drag can begin there. Other actions still go to ScrollView as
 * usual.
 */
package fxc.dev.app.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import kotlin.jvm.internal.Intrinsics;

public final class LockableScrollView extends ScrollView {
    public boolean scrollingEnabled;

    public LockableScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        this.scrollingEnabled = true;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Because of the short-circuit, the superclass is not asked at all while scrolling is
        // disabled, so children receive the whole gesture.
        return this.scrollingEnabled && super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Action 0 is MotionEvent.ACTION_DOWN. Returning false for it tells Android this view does
        // not want the gesture.
        Intrinsics.checkNotNullParameter(motionEvent, "ev");
        // Only ACTION_DOWN is blocked while scrolling is disabled
        return motionEvent.getAction() == 0 ? this.scrollingEnabled && super.onTouchEvent(motionEvent) : super.onTouchEvent(motionEvent);
    }

    /**
     * The new value takes effect from the next intercepted event or ACTION_DOWN. A gesture that is
     * already in progress keeps going.
     */
    public final void setScrollingEnabled(boolean scrollingEnabled) {
        this.scrollingEnabled = scrollingEnabled;
    }
}
