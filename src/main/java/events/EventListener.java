/*
 * Callbacks that an EventDispatcher invokes for finishing, ad revenue and purchases.
 */
package events;

import tracking.AdRevenueData;
import tracking.PurchaseData;

public interface EventListener {
    void onFinish();

    void onExit(AdRevenueData adRevenueData);

    void onEnter(PurchaseData purchaseData);
}
