/*
 * Fills the same untyped fields from one of two constructors, and each method casts them to the
 * types of one constructor only. K reads the eight-argument constructor's types
 * (VersionInfoParcel, lo0, mv, uo0, nk). From them it builds a zzk and an AdOverlayInfoParcel,
 * picking a screen orientation along the way, and shows the overlay. registerReceivers and
 * unregisterReceivers read the Context constructor's types (Context, PurchaseReceiver). They
 * attach and detach two broadcast receivers, tracking each one through its own registered flag
 * under that receiver's lock.
 */
package app.billing;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.zzk;
import com.google.android.gms.internal.ads.fv;
import com.google.android.gms.internal.ads.h81;
import com.google.android.gms.internal.ads.lo0;
import com.google.android.gms.internal.ads.mv;
import com.google.android.gms.internal.ads.n20;
import com.google.android.gms.internal.ads.nk;
import com.google.android.gms.internal.ads.oo0;
import com.google.android.gms.internal.ads.u50;
import com.google.android.gms.internal.ads.uo0;
import com.google.android.gms.internal.ads.v50;
import com.google.android.gms.internal.ads.vw;
import com.google.android.gms.internal.ads.xe0;
import com.google.android.gms.internal.ads.zs;

import compat.ReceiverCompat;
import logging.AdLog;
import overlay.AdOverlayLauncher;
import services.AdServices;
import wrapper.ObjectHandle;

public final class PurchaseOverlayLauncher implements v50 {

    public final Object info; // VersionInfoParcel or Context, depending on constructor
    public final Object source; // zs or BillingConfig
    public final Object config; // lo0 or null
    public final Object overlay; // mv or null
    public final Object request; // uo0 or BillingRequest
    /**
     * Set by the eight-argument constructor and overwritten on each registerReceivers call; K
     * reads it to decide whether the purchase receiver is queried at all.
     */
    public boolean billingEnabled;
    public final Object purchaseReceiver; // nk or PurchaseReceiver
    public final Object localReceiver; // xe0 or PurchaseReceiver

    // Constructor for BillingConfig-style launcher
    public PurchaseOverlayLauncher(Context context,
                                   BillingConfig billingConfig,
                                   BillingRequest billingRequest) {
        // config and overlay stay null here, and K dereferences both, so instances built by this
        // constructor only fit the two receiver methods.
        this.info = context;
        this.source = billingConfig;
        this.config = null;
        this.overlay = null;
        this.request = billingRequest;

        // Two receivers: exported purchase updates and local broadcasts
        this.purchaseReceiver = new PurchaseReceiver(this, true);
        this.localReceiver = new PurchaseReceiver(this, false);
    }

    @Override
    public final void K(boolean hasContextMenu, Context context, n20 callback) {
        // source must hold an ObjectHandle; the value h81.j2 returns is cast to vw, whose f0 later
        // supplies the u50 placed in the parcel.
        vw adState = (vw) h81.j2((ObjectHandle) this.source);
        fv overlay = (fv) this.overlay;

        overlay.U0(true);

        // When this is false the purchase receiver is never touched, and the defaults true, false
        // and 0f go into the zzk unchanged.
        boolean billingEnabled = this.billingEnabled;
        boolean billingSupported = true;
        if (billingEnabled) {
            billingSupported = ((nk) this.purchaseReceiver).a(true);
        }

        boolean background = false;
        if (billingEnabled) {
            nk receiver = (nk) this.purchaseReceiver;
            synchronized (receiver) {
                background = receiver.b;
            }
        }

        float pct = 0f;
        if (billingEnabled) {
            nk receiver = (nk) this.purchaseReceiver;
            synchronized (receiver) {
                pct = receiver.c;
            }
        }

        lo0 config = (lo0) this.config;
        boolean configFlag = config.O;

        zzk overlayInfo = new zzk(
                billingSupported,
                true,
                background,
                pct,
                -1,
                hasContextMenu,
                configFlag,
                false
        );

        // callback may be null; when present, p() runs before the parcel is built, and the same
        // callback is also passed into the parcel.
        if (callback != null) {
            callback.p();
        }

        AdOverlayLauncher overlayManager = AdServices.instance.overlayLauncher;
        u50 adOverlay = (u50) adState.f0.g();

        // A config.Q of -1 defers to the request's ad size: zza 1 gives 7 and zza 2 gives 6. Any
        // other zza, or no ad size, logs an error and leaves -1. Any other Q, for example 1, is
        // used as is.
        int orientation;
        if (config.Q == -1) {
            zzw adSize = ((uo0) this.request).j;
            if (adSize != null) {
                int ad = adSize.zza;
                if (ad == 1) {
                    orientation = 7; // SCREEN_ORIENTATION_SENSOR_PORTRAIT
                } else if (ad == 2) {
                    orientation = 6; // SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                } else {
                    AdLog.error("Error setting app open orientation; no targeting orientation available.");
                    orientation = config.Q;
                }
            } else {
                AdLog.error("Error setting app open orientation; no targeting orientation available.");
                orientation = config.Q;
            }
        } else {
            orientation = config.Q;
        }

        VersionInfoParcel versionInfo = (VersionInfoParcel) this.info;
        String adUnitId = config.B;
        oo0 advertiserInfo = config.s;
        String advertiserName = advertiserInfo.b;
        String advertiserId = advertiserInfo.a;
        uo0 requestForParcel = (uo0) this.request;
        // The local receiver reaches the parcel only when config.i0 is set; otherwise the parcel
        // gets null in that slot.
        xe0 localReceiverLocal = config.i0 ? (xe0) this.localReceiver : null;
        String uniqueId = requestForParcel.f;

        AdOverlayInfoParcel overlayInfoParcel = new AdOverlayInfoParcel(
                null,
                adOverlay,
                null,
                overlay,
                orientation,
                versionInfo,
                adUnitId,
                overlayInfo,
                advertiserName,
                advertiserId,
                uniqueId,
                callback,
                localReceiverLocal
        );

        AdOverlayLauncher.show(context, overlayInfoParcel, true);
    }

    /**
     * Each receiver is unregistered only if its registered flag is set, and the flag is then
     * cleared, all under the same lock registerReceivers takes for the purchase receiver. An
     * unregistered receiver just logs, so a second call does not reach unregisterReceiver. info
     * must be a Context.
     */
    public final void unregisterReceivers() {
        // Purchase updates receiver
        PurchaseReceiver primary = (PurchaseReceiver) this.purchaseReceiver;
        Context context = (Context) this.info;
        synchronized (primary) {
            if (primary.registered) {
                // Clearing the flag lets the registered check in registerReceivers pass again on a
                // later call.
                context.unregisterReceiver(primary);
                primary.registered = false;
            } else {
                com.google.android.gms.internal.play_billing.g_2.f(
                        "BillingBroadcastManager",
                        "Receiver is not registered."
                );
            }
        }

        // Local broadcast receiver
        PurchaseReceiver localReceiver = (PurchaseReceiver) this.localReceiver;
        synchronized (localReceiver) {
            if (localReceiver.registered) {
                context.unregisterReceiver(localReceiver);
                localReceiver.registered = false;
            } else {
                com.google.android.gms.internal.play_billing.g_2.f(
                        "BillingBroadcastManager",
                        "Receiver is not registered."
                );
            }
        }
    }

    /**
     * Sets billingEnabled from the argument, registers the local receiver with a filter carrying
     * two actions, then handles the purchase receiver. If the flag is true it registers it
     * directly; if false it goes through the receiver's own register method.
     */
    public final void registerReceivers(boolean enableAlternativeBilling) {
        // Filter for primary purchase updates
        IntentFilter purchaseFilter =
                new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");

        // Filter for local purchase updates and alternative billing
        IntentFilter localFilter =
                new IntentFilter("com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED");
        localFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");

        this.billingEnabled = enableAlternativeBilling;

        // Always register the local receiver
        ((PurchaseReceiver) this.localReceiver).register((Context) this.info, localFilter);

        if (this.billingEnabled) {
            // Register the purchase receiver directly, guarded by the store permission before API 33
            PurchaseReceiver receiver = (PurchaseReceiver) this.purchaseReceiver;
            Context context = (Context) this.info;
            synchronized (receiver) {
                // The check turns a repeated call into a no-op for this receiver instead of a
                // second registration.
                if (!receiver.registered) {
                    // From API 33 the flag goes to ReceiverCompat.register, 4 unless the receiver
                    // is marked exported, then 2. Below 33 no flag is passed, and only senders
                    // holding the named permission can deliver broadcasts to it.
                    int flag = 4; // RECEIVER_NOT_EXPORTED
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (receiver.exported) {
                            flag = 2; // RECEIVER_EXPORTED
                        }
                        ReceiverCompat.register(context, receiver, purchaseFilter, flag);
                    } else {
                        context.registerReceiver(
                                receiver,
                                purchaseFilter,
                                "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST",
                                null
                        );
                    }
                    // Set in both API branches so unregisterReceivers will undo either kind of
                    // registration.
                    receiver.registered = true;
                }
            }
        } else {
            // Register the purchase receiver through its own registration
            ((PurchaseReceiver) this.purchaseReceiver).register((Context) this.info, purchaseFilter);
        }
    }

    /**
     * K dereferences config, overlay and request unconditionally, and purchaseReceiver too when
     * billingEnabled is true, so those must be non-null for K to run.
     */
    public PurchaseOverlayLauncher(VersionInfoParcel info, zs source, lo0 config, mv overlay, uo0 request,
                                   boolean billingEnabled, nk purchaseReceiver, xe0 localReceiver) {
        this.info = info;
        this.source = source;
        this.config = config;
        this.overlay = overlay;
        this.request = request;
        this.billingEnabled = billingEnabled;
        this.purchaseReceiver = purchaseReceiver;
        this.localReceiver = localReceiver;
    }
}
