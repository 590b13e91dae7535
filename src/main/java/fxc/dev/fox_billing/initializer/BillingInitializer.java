/*
 * Runs under androidx.startup after the Timber, premium and tracking initializers. Before building
 * the billing manager, it gets or creates the shared dispatcher the same way the other
 * initializers do. The manager is stored in BillingManager.instance and also returned as this
 * initializer's result.
 */
package fxc.dev.fox_billing.initializer;

import android.content.Context;

import billing.AppProducts;

import events.SharedDispatcher;

import fxc.dev.common.premium.PremiumInitializer;
import fxc.dev.common.premium.PremiumManager;
import fxc.dev.common.utils.timber.TimberInitializer;
import fxc.dev.fox_billing.manager.BillingManager;
import fxc.dev.fox_tracking.initializer.TrackingInitializer;

import java.util.Arrays;
import java.util.List;

import androidx.startup.Initializer;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the single BillingManager from the context, the shared dispatcher and the premium
 * manager.
 * The app's products are then set on it and it connects to the store.
 */
public final class BillingInitializer implements Initializer {
    @Override
    public final List dependencies() {
        return Arrays.asList(new Class[]{TimberInitializer.class, PremiumInitializer.class, TrackingInitializer.class});
    }

    @Override
    public final Object create(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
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
        // Running create a second time throws an AssertionError rather than replacing the existing
        // manager.
        if (BillingManager.instance != null) {
            throw new AssertionError("You already initialized me");
        }
        BillingManager.instance = new BillingManager(context, dispatcher, premiumManager);
        // The products go in before startConnection, so the manager already holds its product list
        // when it starts connecting.
        BillingManager.instance.setProducts(AppProducts.PRODUCTS);
        BillingManager.instance.startConnection();
        Timber.tag("BillingInitializer");
        // With three products in AppProducts.PRODUCTS this logs "billing started for 3 products".
        // The tag set just above applies only to this call.
        Timber.d("billing started for %d products", AppProducts.PRODUCTS.size());

        return BillingManager.instance;
    }
}
