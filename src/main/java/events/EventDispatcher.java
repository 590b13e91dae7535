package events;

import analytics.AdjustSettings;

import java.util.ArrayList;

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
}
