/*
 * Reports purchases, ad revenue and a completion signal to the Adjust SDK through the three
 * EventListener callbacks. The constructor must run first: it configures Adjust for the production
 * environment with verbose logging, starts it with Adjust.onCreate and only then registers
 * AdjustLifecycleCallbacks, so activity pauses and resumes reach a started SDK. onEnter sends
 * three reports per purchase, onExit two per ad revenue record and onFinish one plain event.
 */
package analytics;

import android.app.Application;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.AdjustPlayStoreSubscription;
import com.adjust.sdk.LogLevel;

import core.App;

import checks.RuntimeChecks;

import tracking.AdRevenueData;
import tracking.PurchaseData;

import events.EventListener;

public final class AdjustAnalyticsTracker implements EventListener {
    public final AdjustSettings settings;

    public AdjustAnalyticsTracker(Application application) {
        App app = App.INSTANCE;
        RuntimeChecks.checkNotNullParameter(application, "application");
        this.settings = app;
        AdjustConfig adjustConfig = new AdjustConfig(application, "YOUR_ADJUST_APP_TOKEN", "production");
        adjustConfig.setLogLevel(LogLevel.VERBOSE);
        // Activities already resumed at this point send no onActivityResumed, because registered
        // lifecycle callbacks only see later events.
        Adjust.onCreate(adjustConfig);
        application.registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());
    }

    @Override
    public final void onEnter(PurchaseData purchaseData) {
        this.settings.getClass();
        AdjustEvent adjustEvent = new AdjustEvent("YOUR_ADJUST_PURCHASE_EVENT_TOKEN");
        // Adjust takes revenue in currency units, so micros are divided by one million: 4990000
        // micros become 4.99.
        adjustEvent.setRevenue(purchaseData.priceMicros / 1000000.0d, purchaseData.currency);
        // The order id lets Adjust drop a repeated report of the same purchase, and only of that.
        adjustEvent.setOrderId(purchaseData.orderId);
        Adjust.trackEvent(adjustEvent);
        // Unlike the event above, the subscription record gets the raw micros value, not the
        // converted amount.
        AdjustPlayStoreSubscription adjustPlayStoreSubscription = new AdjustPlayStoreSubscription(purchaseData.priceMicros, purchaseData.currency, purchaseData.productId, purchaseData.orderId, purchaseData.signature, purchaseData.purchaseToken);
        adjustPlayStoreSubscription.setPurchaseTime(purchaseData.purchaseTime);
        Adjust.trackPlayStoreSubscription(adjustPlayStoreSubscription);
        // A third, revenue-free event, whose token comes from the purchase data itself.
        Adjust.trackEvent(new AdjustEvent(purchaseData.eventToken));
    }

    @Override
    public final void onExit(AdRevenueData adRevenueData) {
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
        adjustAdRevenue.setRevenue(Double.valueOf(adRevenueData.revenue), adRevenueData.currency);
        adjustAdRevenue.setAdRevenueNetwork(adRevenueData.network);
        Adjust.trackAdRevenue(adjustAdRevenue);
        this.settings.getClass();
        // The ad revenue record above is followed by a revenue event carrying the same amount and
        // currency.
        AdjustEvent adjustEvent = new AdjustEvent("");
        adjustEvent.setRevenue(adRevenueData.revenue, adRevenueData.currency);
        Adjust.trackEvent(adjustEvent);
    }

    @Override
    public final void onFinish() {
        Adjust.trackEvent(new AdjustEvent(""));
    }
}
