package app.billing;

/**
 * The app whose purchases a PurchaseOverlayLauncher receives.
 */
public final class BillingRequest {
    public final String packageName;

    public BillingRequest(String packageName) {
        this.packageName = packageName;
    }
}
