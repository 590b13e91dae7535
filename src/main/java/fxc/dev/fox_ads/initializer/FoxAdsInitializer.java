/*
 * Builds the single AdManager when androidx.startup runs this initializer, after the Timber,
 * premium and tracking initializers it lists as dependencies. It gets or creates the shared
 * dispatcher and fetches the PremiumManager. It then stores a new AdManager built from the
 * application, dispatcher and premium manager in AdManager.instance, which it also returns.
 */
package fxc.dev.fox_ads.initializer;

import android.app.Application;
import android.content.Context;

import androidx.startup.Initializer;

import events.SharedDispatcher;

import fxc.dev.common.premium.PremiumInitializer;
import fxc.dev.common.premium.PremiumManager;
import fxc.dev.common.utils.timber.TimberInitializer;
import fxc.dev.fox_ads.AdManager;
import fxc.dev.fox_tracking.initializer.TrackingInitializer;

import java.util.List;

import java.util.Arrays;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

public final class FoxAdsInitializer implements Initializer {
    @Override
    public final List dependencies() {
        return Arrays.asList(new Class[]{TimberInitializer.class, PremiumInitializer.class, TrackingInitializer.class});
    }

    @Override
    public final Object create(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The context is cast to Application, so create expects to be handed the application
        // context.
        final Application application = (Application) context;
        final Object defaultLock = SharedDispatcher.defaultLock;
        SharedDispatcher dispatcher;
        if ((dispatcher = SharedDispatcher.instance) == null) {
            synchronized (defaultLock) {
                if ((dispatcher = SharedDispatcher.instance) == null) {
                    dispatcher = new SharedDispatcher();
                    SharedDispatcher.instance = dispatcher;
                }
            }
        }
        final PremiumManager premiumManager = PremiumManager.getInstance();
        Intrinsics.checkNotNullParameter(premiumManager, "premiumManager");
        // A second create finds the instance already set and throws, so the manager is built only
        // once.
        if (AdManager.instance != null) {
            throw new AssertionError("You already initialized me");
        }
        AdManager.instance = new AdManager(application, dispatcher, premiumManager);
        // Timber's tag applies to the next log call only, so it is set right before the debug
        // line.
        Timber.tag("FoxAdsInitializer");
        Timber.d("ads manager created");

        return AdManager.instance;
    }
}
