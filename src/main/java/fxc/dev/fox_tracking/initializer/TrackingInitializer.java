/*
 * Prepares the shared event dispatcher, which the ad and billing initializers list this class as a
 * dependency to get. create gets or creates the SharedDispatcher under its default lock, then
 * registers the trackers while holding that same lock. deviceToken supplies the id that the
 * in-house tracker is built with.
 */
package fxc.dev.fox_tracking.initializer;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import analytics.AdjustAnalyticsTracker;

import events.SharedDispatcher;

import fxc.dev.common.utils.timber.TimberInitializer;
import fxc.dev.fox_tracking.inHouse.InHouseEventTracking;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import androidx.startup.Initializer;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

/**
 * Makes sure the shared dispatcher exists and returns it; depends only on TimberInitializer.
 * The trackers (Adjust and in-house) are registered with it once.
 */
public final class TrackingInitializer implements Initializer {
    @Override
    public final List dependencies() {
        return Arrays.asList(new Class[]{TimberInitializer.class});
    }

    @Override
    public final Object create(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        final Object defaultLock = SharedDispatcher.defaultLock;
        SharedDispatcher dispatcher;
        // The first read skips the lock once the dispatcher exists. The second read, under the
        // lock, lets a thread that waited reuse the dispatcher another thread just stored instead
        // of making a second one.
        if ((dispatcher = SharedDispatcher.instance) == null) {
            synchronized (defaultLock) {
                if ((dispatcher = SharedDispatcher.instance) == null) {
                    dispatcher = new SharedDispatcher();
                    SharedDispatcher.instance = dispatcher;
                }
            }
        }
        synchronized (defaultLock) {
            // Trackers are added only while the listener list is empty, so a repeated create, or a
            // dispatcher that already has any listener, adds none.
            if (dispatcher.listeners.isEmpty()) {
                final Context appContext = context.getApplicationContext();
                dispatcher.register(new AdjustAnalyticsTracker((Application) appContext));
                dispatcher.register(new InHouseEventTracking(deviceToken(appContext)));
            }
        }
        Timber.tag("TrackingInitializer");
        // The count logged is whatever the dispatcher holds after the block above, whether or not
        // this call registered anything.
        Timber.d("dispatcher ready with %d trackers", dispatcher.listeners.size());
        return dispatcher;
    }

    /**
     * The device's Android id, or a random id made once and kept in the tracking preferences.
     */
    static String deviceToken(final Context context) {
        final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId != null && !androidId.isEmpty()) {
            return androidId;
        }
        final SharedPreferences prefs = context.getSharedPreferences("fox_tracking", Context.MODE_PRIVATE);
        String token = prefs.getString("device_token", null);
        // On first use the key is missing and getString returns null, so a UUID is made and saved
        // with apply. Later calls read back that same string.
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("device_token", token).apply();
        }
        return token;
    }
}
