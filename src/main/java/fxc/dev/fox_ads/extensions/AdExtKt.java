package fxc.dev.fox_ads.extensions;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ad_2;
import com.google.android.gms.internal.ads.ll;
import com.google.android.gms.internal.ads.to;

import events.EventDispatcher;

import j4.i_2;
import j4.p_2;

import p4.j0_2;
import p4.u1_2;

import r4.e0_2;

import revenue.AdRevenuePaidListener;

import app.ui.click.d_2;

/**
 * Each overload wraps the ad's response info in an AdRevenuePaidListener bound to trackingManager
 * and hands it to that ad type's paid callback.
 */
public abstract class AdExtKt {
    public static final void trackAdRevenueOnPaid(final ad_2 ad, final EventDispatcher trackingManager) {
        d_2.l(trackingManager, "trackingManager");
        final AdExtKt$trackAdRevenueOnPaid$6 onPaid = new AdExtKt$trackAdRevenueOnPaid$6(ad);
        u1_2 responseInfoDelegate = null;
        try {
            // A RemoteException is only logged, so tracking still proceeds with a wrapper around a
            // null delegate.
            responseInfoDelegate = ad.a.d();
        } catch (RemoteException e) {
            e0_2.l("#007 Could not call remote method.", e);
        }
        onPaid.invoke(new AdRevenuePaidListener(new p_2(responseInfoDelegate), trackingManager));
    }

    public static final void trackAdRevenueOnPaid(final to ad, final EventDispatcher trackingManager) {
        d_2.l(trackingManager, "trackingManager");
        final AdExtKt$trackAdRevenueOnPaid$3 onPaid = new AdExtKt$trackAdRevenueOnPaid$3(ad);
        p_2 responseInfo = null;
        u1_2 responseInfoDelegate = null;
        try {
            responseInfoDelegate = ad.a.i();
        } catch (RemoteException e) {
            e0_2.h("", e);
        }
        // Response info is only wrapped when the remote call returned one
        if (responseInfoDelegate != null) {
            responseInfo = new p_2(responseInfoDelegate);
        }
        // Unlike the other overloads, a missing delegate gives the listener null rather than a
        // wrapper around null.
        onPaid.invoke(new AdRevenuePaidListener(responseInfo, trackingManager));
    }

    public static final void trackAdRevenueOnPaid(final i_2 ad, final EventDispatcher trackingManager) {
        d_2.l(ad, "<this>");
        d_2.l(trackingManager, "trackingManager");
        final AdExtKt$trackAdRevenueOnPaid$2 onPaid = new AdExtKt$trackAdRevenueOnPaid$2(ad);
        // Response info is read directly here, with no RemoteException to handle.
        onPaid.invoke(new AdRevenuePaidListener(ad.getResponseInfo(), trackingManager));
    }

    public static final void trackAdRevenueOnPaid(final t4.a_2 ad, final EventDispatcher trackingManager) {
        d_2.l(trackingManager, "trackingManager");
        final AdExtKt$trackAdRevenueOnPaid$4 onPaid = new AdExtKt$trackAdRevenueOnPaid$4(ad);
        // The cast requires every ad passed here to be an ll; anything else throws
        // ClassCastException.
        final ll adImpl = (ll) ad;
        u1_2 responseInfoDelegate = null;
        try {
            final j0_2 c = adImpl.c;
            // With no c, the listener still gets a wrapper around a null delegate.
            if (c != null) {
                responseInfoDelegate = c.t();
            }
        } catch (RemoteException e) {
            e0_2.l("#007 Could not call remote method.", e);
        }
        onPaid.invoke(new AdRevenuePaidListener(new p_2(responseInfoDelegate), trackingManager));
    }
}
