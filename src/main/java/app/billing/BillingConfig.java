package app.billing;

/**
 * Where the purchase updates that the store broadcasts are handed.
 */
public final class BillingConfig {
    public final DeferredSubmitter updates;

    public BillingConfig(DeferredSubmitter updates) {
        this.updates = updates;
    }
}
