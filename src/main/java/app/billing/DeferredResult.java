package app.billing;

import java.util.List;

/**
 * A billing outcome and the purchases that came with it.
 */
public final class DeferredResult {
    public final Subscriber subscriber;
    public final List purchases;

    public DeferredResult(Subscriber subscriber, List purchases) {
        this.subscriber = subscriber;
        this.purchases = purchases;
    }
}
