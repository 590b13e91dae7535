package fxc.dev.fox_tracking.initializer;

import android.content.Context;

import events.SharedDispatcher;

import fxc.dev.common.utils.timber.TimberInitializer;

import java.util.List;

import m2.b_2;

import r5.y_2;

import app.ui.click.d_2;

/**
 * Makes sure the shared dispatcher exists and returns it; depends only on TimberInitializer.
 */
public final class TrackingInitializer implements b_2 {
    @Override
    public final List a() {
        return y_2.G(new Class[]{TimberInitializer.class});
    }

    @Override
    public final Object create(final Context context) {
        d_2.l(context, "context");
        final com.google.gson.internal.b_2 defaultLock = SharedDispatcher.defaultLock;
        SharedDispatcher dispatcher;
        // Double-checked under defaultLock, so whichever initializer runs first creates the
        // dispatcher and the rest reuse it.
        if ((dispatcher = SharedDispatcher.instance) == null) {
            synchronized (defaultLock) {
                if ((dispatcher = SharedDispatcher.instance) == null) {
                    dispatcher = new SharedDispatcher();
                    SharedDispatcher.instance = dispatcher;
                }
            }
        }
        ld.b_2.a.d();
        ld.a_2.a();
        return dispatcher;
    }
}
