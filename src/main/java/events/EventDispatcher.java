package events;

import analytics.AdjustSettings;

import java.util.ArrayList;

import tracking.AdRevenueData;
import tracking.PurchaseData;

public abstract class EventDispatcher {
    public AdjustSettings owner;
    public final ArrayList listeners = new ArrayList();

    /**
     * Calls onFinish on each listener in list order; none are removed.
     */
    public final void cancelAll() {
        for (EventListener listener : (ArrayList<EventListener>) this.listeners) {
            listener.onFinish();
        }
    }

    /**
     * Adds a listener once; a listener already held is not added again.
     */
    public final synchronized void register(EventListener listener) {
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    /**
     * Hands a purchase to each listener (onEnter), in list order.
     */
    public final void trackPurchase(PurchaseData purchaseData) {
        for (EventListener listener : snapshot()) {
            listener.onEnter(purchaseData);
        }
    }

    /**
     * Hands a paid ad event to each listener (onExit), in list order.
     */
    public final void trackAdRevenue(AdRevenueData adRevenueData) {
        for (EventListener listener : snapshot()) {
            listener.onExit(adRevenueData);
        }
    }

    private synchronized ArrayList<EventListener> snapshot() {
        return new ArrayList<EventListener>(this.listeners);
    }
}
