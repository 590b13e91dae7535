// Stand-in for Google Play's store behind Play Billing: it answers each asked product at a plain price
// (in-app "$9.99"; subscriptions "$1.99" for a period read from the product id: week P1W, year P1Y, else P1M)
// and holds the user's purchases, which start EMPTY (unpaid). Only a test's own call (purchase,
// approveNextLaunch) adds a purchase; it is then delivered to the registered PurchasesUpdatedListener.
package com.android.billingclient.api;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class StandInStore {
    private static volatile PurchasesUpdatedListener listener;
    private static final Map<String, String> productTypes = new HashMap<>();
    private static final Map<String, String[]> prices = new HashMap<>();
    private static final Map<String, String> periods = new HashMap<>();
    private static final Map<String, String> freeTrials = new HashMap<>();
    private static final List<JSONObject> held = new ArrayList<>();
    private static final List<String> acknowledged = new ArrayList<>();
    private static final List<String> consumed = new ArrayList<>();
    private static final List<List<String>> launched = new ArrayList<>();
    private static volatile String packageName = "";
    private static volatile int setupResponse = BillingClient.BillingResponseCode.OK;
    private static volatile boolean approveNextLaunch;
    private static int orderCount;

    private StandInStore() {
    }

    // ---- test-only controls ----

    /** Test-only: the user buys productId now; the purchase is delivered to the app's PurchasesUpdatedListener. */
    public static Purchase purchase(String productId, boolean pending) {
        Purchase purchase = add(productId, pending);
        deliver(purchase);
        return purchase;
    }

    /** Test-only: a pending purchase of productId completes; the completed purchase is delivered. */
    public static Purchase completePending(String productId) {
        Purchase purchase = null;
        synchronized (StandInStore.class) {
            for (JSONObject json : held) {
                if (productId.equals(json.optString("productId")) && json.optInt("purchaseState") == 4) {
                    put(json, "purchaseState", 0);
                    purchase = toPurchase(json);
                }
            }
        }
        if (purchase != null) deliver(purchase);
        return purchase;
    }

    /** Test-only: the next launchBillingFlow ends in a purchase of what it launched (pending if asked). */
    public static void approveNextLaunch() {
        approveNextLaunch = true;
    }

    /** Test-only: the price a product is answered with, e.g. ("premium_lifetime", "$4.99", 4_990_000). */
    public static synchronized void setPrice(String productId, String formattedPrice, long priceAmountMicros) {
        prices.put(productId, new String[]{formattedPrice, String.valueOf(priceAmountMicros)});
    }

    /** Test-only: a subscription's billing period, e.g. "P1W", "P1M", "P1Y". */
    public static synchronized void setPeriod(String productId, String isoPeriod) {
        periods.put(productId, isoPeriod);
    }

    /** Test-only: a subscription starts with a free trial of the given period, e.g. "P3D". */
    public static synchronized void setFreeTrial(String productId, String isoPeriod) {
        freeTrials.put(productId, isoPeriod);
    }

    /** Test-only: the response code startConnection answers with (OK unless set). */
    public static void setSetupResponse(int responseCode) {
        setupResponse = responseCode;
    }

    public static synchronized List<Purchase> purchases() {
        List<Purchase> all = new ArrayList<>();
        for (JSONObject json : held) all.add(toPurchase(json));
        return all;
    }

    public static synchronized List<String> acknowledgedTokens() {
        return new ArrayList<>(acknowledged);
    }

    public static synchronized List<String> consumedTokens() {
        return new ArrayList<>(consumed);
    }

    /** The product ids of each launchBillingFlow, in order. */
    public static synchronized List<List<String>> launchedFlows() {
        return new ArrayList<>(launched);
    }

    /** Test-only: back to the first state: no purchase, plain prices, setup OK (the app's listener stays). */
    public static synchronized void reset() {
        held.clear();
        acknowledged.clear();
        consumed.clear();
        launched.clear();
        prices.clear();
        periods.clear();
        freeTrials.clear();
        productTypes.clear();
        setupResponse = BillingClient.BillingResponseCode.OK;
        approveNextLaunch = false;
    }

    // ---- what the stand-in BillingClient asks ----

    /** The listener of the latest BillingClient built (or connected) is the one purchases go to. */
    static void register(String appPackage, PurchasesUpdatedListener updatedListener) {
        if (appPackage != null) packageName = appPackage;
        listener = updatedListener;
    }

    static void unregister(PurchasesUpdatedListener updatedListener) {
        if (listener == updatedListener) listener = null;
    }

    static int setupResponse() {
        return setupResponse;
    }

    static synchronized ProductDetails productDetails(String productId, String productType) {
        productTypes.put(productId, productType);
        String[] price = prices.get(productId);
        if (BillingClient.ProductType.SUBS.equals(productType)) {
            String formatted = price != null ? price[0] : "$1.99";
            long micros = price != null ? Long.parseLong(price[1]) : 1_990_000L;
            List<ProductDetails.PricingPhase> phases = new ArrayList<>();
            String trial = freeTrials.get(productId);
            if (trial != null) {
                phases.add(new ProductDetails.PricingPhase("Free", 0L, "USD", trial, 1, ProductDetails.RecurrenceMode.NON_RECURRING));
            }
            phases.add(new ProductDetails.PricingPhase(formatted, micros, "USD", periodOf(productId), 0,
                    ProductDetails.RecurrenceMode.INFINITE_RECURRING));
            ProductDetails.SubscriptionOfferDetails offer = new ProductDetails.SubscriptionOfferDetails(productId + "-base",
                    trial != null ? "free-trial" : null, "offer-token-" + productId, phases);
            return new ProductDetails(productId, productType, productId, null, Collections.singletonList(offer));
        }
        String formatted = price != null ? price[0] : "$9.99";
        long micros = price != null ? Long.parseLong(price[1]) : 9_990_000L;
        return new ProductDetails(productId, productType, productId,
                new ProductDetails.OneTimePurchaseOfferDetails(formatted, micros, "USD"), null);
    }

    static synchronized List<Purchase> purchases(String productType) {
        List<Purchase> found = new ArrayList<>();
        for (JSONObject json : held) {
            if (json.optString("productType").equals(productType)) found.add(toPurchase(json));
        }
        return found;
    }

    static synchronized int acknowledge(String token) {
        acknowledged.add(token);
        for (JSONObject json : held) {
            if (token.equals(json.optString("purchaseToken"))) put(json, "acknowledged", true);
        }
        return BillingClient.BillingResponseCode.OK;
    }

    static synchronized int consume(String token) {
        consumed.add(token);
        held.removeIf(json -> token.equals(json.optString("purchaseToken")));
        return BillingClient.BillingResponseCode.OK;
    }

    static void launched(List<String> productIds) {
        synchronized (StandInStore.class) {
            launched.add(new ArrayList<>(productIds));
        }
        if (approveNextLaunch && !productIds.isEmpty()) {
            approveNextLaunch = false;
            Purchase purchase = add(productIds.get(0), false);
            new Handler(Looper.getMainLooper()).post(() -> deliver(purchase));
        }
    }

    // ---- inside ----

    private static synchronized Purchase add(String productId, boolean pending) {
        String type = productTypes.get(productId);
        if (type == null) type = BillingClient.ProductType.INAPP;
        orderCount++;
        JSONObject json = new JSONObject();
        put(json, "orderId", String.format(Locale.US, "GPA.0000-0000-0000-%05d", orderCount));
        put(json, "packageName", packageName);
        put(json, "productId", productId);
        put(json, "productIds", new JSONArray(Collections.singletonList(productId)));
        put(json, "productType", type);
        put(json, "purchaseTime", System.currentTimeMillis());
        put(json, "purchaseState", pending ? 4 : 0);
        put(json, "purchaseToken", "token-" + productId + "-" + orderCount);
        put(json, "quantity", 1);
        put(json, "acknowledged", false);
        put(json, "autoRenewing", BillingClient.ProductType.SUBS.equals(type));
        held.add(json);
        return toPurchase(json);
    }

    private static void deliver(Purchase purchase) {
        PurchasesUpdatedListener target = listener;
        if (target != null) {
            target.onPurchasesUpdated(BillingResult.of(BillingClient.BillingResponseCode.OK),
                    new ArrayList<>(Collections.singletonList(purchase)));
        }
    }

    private static String periodOf(String productId) {
        String period = periods.get(productId);
        if (period != null) return period;
        String id = productId.toLowerCase(Locale.US);
        if (id.contains("week")) return "P1W";
        if (id.contains("year") || id.contains("annual")) return "P1Y";
        return "P1M";
    }

    private static Purchase toPurchase(JSONObject json) {
        try {
            return new Purchase(json.toString(), "stand-in-signature");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
