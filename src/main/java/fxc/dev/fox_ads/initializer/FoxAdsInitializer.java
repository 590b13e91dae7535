package fxc.dev.fox_ads.initializer;

import android.app.Application;
import android.content.Context;

import d8.e_2;

import events.SharedDispatcher;

import fxc.dev.common.premium.PremiumInitializer;
import fxc.dev.common.premium.PremiumManager;
import fxc.dev.common.utils.timber.TimberInitializer;
import fxc.dev.fox_ads.AdManager;
import fxc.dev.fox_tracking.initializer.TrackingInitializer;

import java.util.List;

import m2.b_2;

import r5.y_2;

import app.ui.click.d_2;

/**
 * Creates the single AdManager from the application, the shared dispatcher and the premium
 * manager.
 */
public final class FoxAdsInitializer implements b_2 {
    @Override
    public final List a() {
        // These initializers are declared as dependencies of this one.
        return y_2.G(new Class[]{TimberInitializer.class, PremiumInitializer.class, TrackingInitializer.class});
    }

    @Override
    public final Object create(final Context context) {
        d_2.l(context, "context");
        final e_2 app = AdManager.app;
        // The context passed in must be the Application, or this cast throws.
        final Application application = (Application) context;
        final com.google.gson.internal.b_2 defaultLock = SharedDispatcher.defaultLock;
        SharedDispatcher dispatcher;
        // Double-checked creation under defaultLock, so concurrent initializers end up sharing one
        // dispatcher.
        if ((dispatcher = SharedDispatcher.instance) == null) {
            synchronized (defaultLock) {
                if ((dispatcher = SharedDispatcher.instance) == null) {
                    dispatcher = new SharedDispatcher();
                    SharedDispatcher.instance = dispatcher;
                }
            }
        }
        final PremiumManager premiumManager = p9.c_2.M();
        d_2.l(premiumManager, "premiumManager");
        // A second call fails loudly instead of replacing the existing manager.
        if (AdManager.instance != null) {
            throw new AssertionError("You already initialized me");
        }
        AdManager.instance = new AdManager(application, dispatcher, premiumManager);
        ld.b_2.a.d();
        ld.a_2.a();

        return AdManager.instance;
    }
}
