// Stand-in for Google Play Billing's BillingClient: connects at once, and answers every query from the
// stand-in store (StandInStore), which starts with no purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    private final PurchasesUpdatedListener listener;
    private volatile int connectionState = ConnectionState.DISCONNECTED;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.listener = listener;
        StandInStore.register(context.getPackageName(), listener);
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return connectionState == ConnectionState.CONNECTED;
    }

    public int getConnectionState() {
        return connectionState;
    }

    /**
     * Answers within this call, never passes through CONNECTING and never calls
     * onBillingServiceDisconnected; Play Billing reports setup asynchronously.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        int code = StandInStore.setupResponse();
        connectionState = code == BillingResponseCode.OK ? ConnectionState.CONNECTED : ConnectionState.DISCONNECTED;
        if (connectionState == ConnectionState.CONNECTED) StandInStore.register(null, listener);
        stateListener.onBillingSetupFinished(BillingResult.of(code));
    }

    public void endConnection() {
        connectionState = ConnectionState.CLOSED;
        StandInStore.unregister(listener);
    }

    /**
     * Shows no purchase screen: it only hands the product ids to StandInStore and returns OK.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) return BillingResult.of(BillingResponseCode.SERVICE_DISCONNECTED);
        List<String> productIds = new ArrayList<>();
        for (BillingFlowParams.ProductDetailsParams productParams : params.getProductDetailsParamsList()) {
            productIds.add(productParams.getProductDetails().getProductId());
        }
        StandInStore.launched(productIds);
        return BillingResult.of(BillingResponseCode.OK);
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        if (!isReady()) {
            responseListener.onProductDetailsResponse(BillingResult.of(BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>());
            return;
        }
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            details.add(StandInStore.productDetails(product.getProductId(), product.getProductType()));
        }
        responseListener.onProductDetailsResponse(BillingResult.of(BillingResponseCode.OK), details);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        if (!isReady()) {
            responseListener.onQueryPurchasesResponse(BillingResult.of(BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>());
            return;
        }
        responseListener.onQueryPurchasesResponse(BillingResult.of(BillingResponseCode.OK), StandInStore.purchases(params.getProductType()));
    }

    /**
     * No readiness check here, unlike Play Billing, which answers SERVICE_DISCONNECTED when not
     * connected.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        responseListener.onAcknowledgePurchaseResponse(BillingResult.of(StandInStore.acknowledge(params.getPurchaseToken())));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        responseListener.onConsumeResponse(BillingResult.of(StandInStore.consume(params.getPurchaseToken())), params.getPurchaseToken());
    }

    public interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public interface ConnectionState {
        int DISCONNECTED = 0;
        int CONNECTING = 1;
        int CONNECTED = 2;
        int CLOSED = 3;
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Ignored; Play Billing's build() rejects a builder on which pending purchases were never
         * enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public Builder enableAutoServiceReconnection() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(context, listener);
        }
    }
}
