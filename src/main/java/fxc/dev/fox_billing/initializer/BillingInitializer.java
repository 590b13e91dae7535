package fxc.dev.fox_billing.initializer;

import android.content.Context;

import events.SharedDispatcher;

import fxc.dev.common.premium.PremiumInitializer;
import fxc.dev.common.premium.PremiumManager;
import fxc.dev.common.utils.timber.TimberInitializer;
import fxc.dev.fox_billing.manager.BillingManager;
import fxc.dev.fox_tracking.initializer.TrackingInitializer;

import java.util.List;

import m2.b_2;

import r5.y_2;

import app.ui.click.d_2;

/**
 * Creates the single BillingManager from the context, the shared dispatcher and the premium
 * manager.
 */
public final class BillingInitializer implements b_2 {
    @Override
    public final List a() {
        // These initializers are declared as dependencies of this one.
        return y_2.G(new Class[]{TimberInitializer.class, PremiumInitializer.class, TrackingInitializer.class});
    }

    @Override
    public final Object create(final Context context) {
        d_2.l(context, "context");
        final com.google.gson.internal.b_2 defaultLock = SharedDispatcher.defaultLock;
        SharedDispatcher dispatcher;
        // Double-checked creation under defaultLock, so every initializer shares one dispatcher.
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
        if (BillingManager.instance != null) {
            throw new AssertionError("You already initialized me");
        }
        BillingManager.instance = new BillingManager(context, dispatcher, premiumManager);
        ld.b_2.a.d();
        ld.a_2.a();

        return BillingManager.instance;
    }
}
