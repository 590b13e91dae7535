package fxc.dev.fox_tracking.inHouse;

import dc.c0_2;
import dc.f1_2;
import dc.t_2;

import eventdata.AdRevenueData;
import eventdata.PurchaseData;

import events.EventListener;

import f0.g_2;

import ic.d_2;

import jc.c_2;

import kb.e_2;

/**
 * Sends purchase events to the in-house API; exit and finish events are ignored.
 */
public final class InHouseEventTracking implements EventListener {
    public final String appPackage;
    public final e_2 apiService$delegate;
    public final String deviceToken;
    public final d_2 scope;

    public InHouseEventTracking(final String deviceToken) {
        // The package name is fixed here, not read from the running app.
        this.appPackage = "com.remote.tvcast.firetv";
        this.deviceToken = deviceToken;
        final c_2 dispatcher = c0_2.b;
        final f1_2 job = j5.a_2.g();
        dispatcher.getClass();
        this.scope = t9.d_2.a(kotlin.coroutines.a_2.a(dispatcher, job).b(new t_2()));
        this.apiService$delegate = kotlin.a_2.d(new InHouseEventTracking$apiService$2(this));
    }

    @Override
    public final void logPurchaseEvent(final PurchaseData purchaseData) {
        // Work is launched in scope, so this returns without waiting for the request.
        t9.d_2.z(this.scope, new g_2(1), null, new InHouseEventTracking$logPurchaseEvent$1(this, purchaseData, null), 2);
    }

    @Override
    public final void onExit(final AdRevenueData adRevenueData) {
    }

    @Override
    public final void onFinish() {
    }
}
