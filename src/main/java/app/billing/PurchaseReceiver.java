/*
 * Turns purchase broadcasts into billing results. register adds this receiver at most once. Each
 * onReceive reads the response code, message and purchase list from the intent extras. It then
 * queues them, with the code and message wrapped in a Subscriber, on the updates of the launcher's
 * source, which is cast to BillingConfig.
 */
package app.billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.android.billingclient.api.BillingClient;

import java.util.ArrayList;
import java.util.List;

import compat.ReceiverCompat;

/**
 * Receives the store's purchase updates for a PurchaseOverlayLauncher and hands each, as one
 * DeferredResult, to the launcher's BillingConfig.
 */
public final class PurchaseReceiver extends BroadcastReceiver {
    /**
     * These are the extra keys onReceive reads, so a sender must put its values under exactly
     * these names.
     */
    public static final String EXTRA_RESPONSE_CODE = "RESPONSE_CODE";
    public static final String EXTRA_DEBUG_MESSAGE = "DEBUG_MESSAGE";
    public static final String EXTRA_PURCHASES = "INAPP_PURCHASE_DATA_LIST";

    public final PurchaseOverlayLauncher launcher;
    public final boolean exported;
    public boolean registered;

    public PurchaseReceiver(PurchaseOverlayLauncher launcher, boolean exported) {
        this.launcher = launcher;
        this.exported = exported;
    }

    /**
     * Registers once; from API 33 with the export flag this receiver was built with.
     */
    public final synchronized void register(Context context, IntentFilter filter) {
        if (registered) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ReceiverCompat.register(context, this, filter, exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
        } else {
            // Before API 33 registerReceiver takes no export flag, so the exported field has no
            // effect there.
            context.registerReceiver(this, filter);
        }
        // registered is set only after registration returns, and this class never resets it. Any
        // later register call on this instance therefore returns at once.
        registered = true;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing response code reads as BillingResponseCode.ERROR, a missing message as an
        // empty string and a missing list as an empty list. This way enqueue never receives null
        // for any of them.
        int responseCode = intent.getIntExtra(EXTRA_RESPONSE_CODE, BillingClient.BillingResponseCode.ERROR);
        String debugMessage = intent.getStringExtra(EXTRA_DEBUG_MESSAGE);
        ArrayList<String> purchases = intent.getStringArrayListExtra(EXTRA_PURCHASES);
        List list = purchases != null ? purchases : new ArrayList<String>();
        ((BillingConfig) launcher.source).updates.enqueue(new Subscriber(responseCode, debugMessage == null ? "" : debugMessage), list);
    }
}
