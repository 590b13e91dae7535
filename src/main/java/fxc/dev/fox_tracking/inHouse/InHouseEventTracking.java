/*
 * Forwards purchase events to an in-house tracking API as a dispatcher listener. Each onEnter
 * launches logPurchaseEvent on a background coroutine scope and returns at once. The API service
 * behind getApiService is built lazily on first use. Ad revenue and finish events are accepted but
 * do nothing.
 */
package fxc.dev.fox_tracking.inHouse;

import cb.InHouseApi;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;

import tracking.AdRevenueData;
import tracking.PurchaseData;

import events.EventListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.SupervisorKt;

public final class InHouseEventTracking implements EventListener {
    public final String appPackage;
    public final Lazy<InHouseApi> apiServiceLazy;
    public final String deviceToken;
    public final CoroutineScope scope;
    public final String trackingUrl;

    public InHouseEventTracking(final String deviceToken) {
        this.appPackage = "com.remote.tvcast.firetv";
        this.deviceToken = deviceToken;
        final CoroutineDispatcher dispatcher = Dispatchers.getIO();
        final CompletableJob job = SupervisorKt.SupervisorJob(null);
        dispatcher.getClass();
        // The scope runs on the IO dispatcher with a SupervisorJob and the settings' exception
        // handler, so one failed send does not cancel the scope or later sends.
        this.scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(job).plus(InHouseSettings.trackingExceptionHandler));
        // The tracking URL is read once here into a final field, so a later change in the settings
        // does not reach this instance.
        this.trackingUrl = InHouseSettings.trackingUrlSetting();
        this.apiServiceLazy = LazyKt.lazy(new InHouseEventTrackingApiService2(this));
    }

    @Override
    public final void onEnter(final PurchaseData purchaseData) {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> InHouseEventTrackingLogPurchaseEventKt.logPurchaseEvent(this, purchaseData, continuation));
    }

    public final InHouseApi getApiService() {
        return this.apiServiceLazy.getValue();
    }

    @Override
    public final void onExit(final AdRevenueData adRevenueData) {
    }

    @Override
    public final void onFinish() {
    }
}
