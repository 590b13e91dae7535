/*
 * Connects the app to the Play Billing library. It builds one client and, once setup succeeds,
 * loads the owned purchases and the store details of the configured products at the same time,
 * then publishes the products through productState and the listener callbacks. Purchases come
 * either from a store query, treated as a restore, or from the purchase-updated callback, and both
 * pass through handlePurchases. There they are split into consumables, which are consumed, and
 * everything else, which is acknowledged, then dispatched, written to premium state and emitted on
 * purchaseEvents. Lost connections are retried with a back-off counter that a successful setup
 * resets.
 */
package fxc.dev.fox_billing.manager

import analytics.PurchaseData
import android.app.Activity
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import billing.ProductInfo
import billing.PurchaseInfo
import billing.getSubscriptionOffer
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import entitlement.PremiumManager
import events.EventDispatcher
import fxc.dev.common.premium.AppSettings
import fxc.dev.fox_billing.model.IAPProductPeriods
import fxc.dev.fox_billing.model.IAPProductType
import fxc.dev.fox_tracking.entity.PurchaseTracking.Periods
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import events.SharedDispatcher
import tracking.TrackerRegistry
import util.mainHandler
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.pow

/**
 * Acts as its own purchase listener and connection-state listener, and also observes the process
 * lifecycle. Listener dispatch methods and listener lists come from BillingEventDispatcher.
 * Callers must assign products before the connection finishes, because both startup queries read
 * that list.
 */
class BillingManager(
    val context: Context,
    listeners: SharedDispatcher,
    premiumStore: AppSettings
) : BillingEventDispatcher(), DefaultLifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * The constructor arguments are stored under the narrower types this class uses,
     * TrackerRegistry for purchase tracking and PremiumManager for the premium flag.
     */
    private val listeners: TrackerRegistry = listeners
    private val premiumStore: PremiumManager = premiumStore
    /**
     * SupervisorJob keeps one failed launch, such as a throwing purchase handler, from cancelling
     * later launches in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    lateinit var mBillingClient: BillingClient
    var products: List<ProductInfo> = emptyList()
    private var productMap: Map<String, ProductInfo> = emptyMap()
    /**
     * Starts with the products list as it is at construction time. It changes only when
     * onBillingSetupFinished emits the queried list.
     */
    private val productFlow = MutableStateFlow(products)
    val productState: StateFlow<List<ProductInfo>> = productFlow.asStateFlow()
    /**
     * With no replay, only collectors that are already subscribed see an emission. The unbounded
     * extra buffer lets emit return without waiting for slow collectors.
     */
    private val purchaseStream = MutableSharedFlow<List<Purchase>>(replay = 0, extraBufferCapacity = Int.MAX_VALUE)
    val purchaseEvents: SharedFlow<List<Purchase>> = purchaseStream.asSharedFlow()

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    init {
        // Enabling pending one-time purchases is why PENDING states can reach the handlers below.
        mBillingClient = BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
    }

    /**
     * Returns only the configured products that the store recognised, each carrying its
     * ProductDetails, sorted so that the final order is by id. It also rebuilds productMap from
     * that result. A failed query for one product type drops just that type's products, and an
     * empty result clears productMap.
     */
    suspend fun queryProductDetails(): List<ProductInfo> {
        val validProducts = products.filter { it.id.isNotEmpty() }
        val subsProducts = validProducts.filter { it.type == IAPProductType.Subscription }
        val inAppProducts = validProducts.filter { it.type != IAPProductType.Subscription }
        val merged = mutableListOf<ProductInfo>()

        // Each store query takes a single product type, so subscriptions and everything else are
        // requested separately.
        if (subsProducts.isNotEmpty()) {
            val result = requestProductDetails(subsProducts, BillingClient.ProductType.SUBS)
            if (isResultOk(result.billingResult)) {
                // pairMatching gives a null detail to any product the store did not return. For
                // example, if A and B are requested and only A comes back, B becomes
                // withDetails(null) and is removed by the details filter below.
                result.productDetailsList?.let { details ->
                    val pairs = pairMatching(subsProducts, details) { p: Pair<ProductInfo, ProductDetails> ->
                        p.first.id == p.second.productId
                    }
                    merged.addAll(pairs.map { (info, detail) -> info.withDetails(detail) })

                }
            }
        }

        if (inAppProducts.isNotEmpty()) {
            val result = requestProductDetails(inAppProducts, BillingClient.ProductType.INAPP)
            if (isResultOk(result.billingResult)) {
                result.productDetailsList?.let { details ->
                    val pairs = pairMatching(inAppProducts, details) { p ->
                        p.first.id == p.second.productId
                    }
                    merged.addAll(pairs.map { (info, detail) -> info.withDetails(detail) })
                }
            }
        }

        Timber.d("All products $merged")
        // distinctBy keeps the first entry for each id, so a product matched twice is listed once.
        return merged
            .filter { it.details != null }
            .distinctBy { it.id }
            .sortedWith(compareBy { it.type.toString() })
            .sortedWith(compareBy { it.id })
            .also { prods ->
                productMap = prods.associateBy { it.id }
            }
    }


    /**
     * Treats every purchase found here as a restore, so trackPurchase is never called from this
     * path. If either query fails, the purchases of the other type are still handled. If both
     * fail, handlePurchases receives an empty set.
     */
    suspend fun queryPurchases() {
        // The LinkedHashSet drops equal purchases and keeps the order in-app first, then
        // subscriptions.
        val purchases = LinkedHashSet<Purchase>()

        val inAppResult = mBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(
            BillingClient.ProductType.INAPP
        ).build())
        if (isResultOk(inAppResult.billingResult)) {
            purchases.addAll(inAppResult.purchasesList)
        } else {
            Timber.d("queryPurchases() INAPP failed: ${inAppResult.billingResult.debugMessage}")
        }

        val subsResult = mBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(
            BillingClient.ProductType.SUBS
        ).build())
        if (isResultOk(subsResult.billingResult)) {
            purchases.addAll(subsResult.purchasesList)
        } else {
            Timber.d("queryPurchases() SUBS failed: ${subsResult.billingResult.debugMessage}")
        }

        Timber.d("queryPurchases() done $purchases")
        handlePurchases(purchases, true)
    }

    /**
     * Connects only when the client is not already ready. This lets the retry policy and the
     * disconnect branch of onPurchasesUpdated call it freely.
     */
    fun startConnection() {
        if (::mBillingClient.isInitialized && !mBillingClient.isReady) {
            Timber.d("startConnection()")
            mBillingClient.startConnection(this)
        } else {
            Timber.d("startConnection() skipped")
        }
    }

    /**
     * Logs the outcome and returns nothing, so callers cannot tell success from failure.
     */
    suspend fun consumePurchase(purchase: Purchase) {
        val res = mBillingClient.consumePurchase(
            ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
        )
        if (isResultOk(res.billingResult)) {
            Timber.d("consumePurchase() OK $purchase")
        } else {
            Timber.d("consumePurchase() failed: ${res.billingResult.debugMessage}")
        }
    }

    /**
     * PURCHASED items are consumed and then dispatched, and PENDING items are dispatched as
     * pending. Any other state is ignored. Listener calls are posted through mainHandler instead
     * of running on the coroutine's thread.
     */
    suspend fun handleConsumablePurchases(purchases: List<Purchase>, isRestore: Boolean) {
        purchases.forEach { purchase ->
            when (purchase.purchaseState) {
                Purchase.PurchaseState.PURCHASED -> {
                    consumePurchase(purchase)
                    val info = toPurchaseInfo(purchase)
                    mainHandler.post { dispatch(info, isRestore) }
                }
                Purchase.PurchaseState.PENDING -> {
                    val info = toPurchaseInfo(purchase)
                    mainHandler.post { dispatchPending(info) }
                }
            }
        }
    }

    /**
     * Builds the list of active entitlements, which are purchased items that are already
     * acknowledged or acknowledged successfully here. That list decides the premium flag and is
     * what purchaseEvents emits. A failed acknowledgement is neither dispatched nor counted.
     * PENDING items are dispatched as pending but do not count as active.
     */
    suspend fun handleNonConsumablePurchases(purchases: List<Purchase>, isRestore: Boolean) {
        val handled = mutableListOf<Purchase>()
        purchases.forEach { purchase ->
            when (purchase.purchaseState) {
                Purchase.PurchaseState.PURCHASED -> {
                    // Purchases that were never acknowledged are acknowledged before they are
                    // reported, so a listener only hears about purchases the store has confirmed.
                    if (!purchase.isAcknowledged) {
                        val ok = acknowledgePurchase(purchase)
                        if (ok) {
                            handled.add(purchase)
                            val info = toPurchaseInfo(purchase)
                            mainHandler.post { dispatch(info, isRestore) }
                            // Only new purchases are reported to tracking, not restored ones
                            if (!isRestore) trackPurchase(purchase)
                        }
                    } else {
                        Timber.d("handleNonConsumablePurchases() already acknowledged $purchase")
                        handled.add(purchase)
                        val info = toPurchaseInfo(purchase)
                        mainHandler.post { dispatch(info, isRestore) }
                        if (!isRestore) trackPurchase(purchase)
                    }
                }
                Purchase.PurchaseState.PENDING -> {
                    val info = toPurchaseInfo(purchase)
                    mainHandler.post { dispatchPending(info) }
                }
            }
        }
        Timber.d("handleNonConsumablePurchases() active=$handled")
        // Premium is true when at least one handled purchase exists. One acknowledged subscription
        // among several pending ones still sets it to true.
        val ent = handled.isNotEmpty()
        premiumStore.setPremium(ent)
        purchaseStream.emit(handled)
    }

    /**
     * Classification uses the configured products list, not productMap, so it works even before
     * the concurrent details query has finished.
     */
    suspend fun handlePurchases(activePurchases: Set<Purchase>, isRestore: Boolean) {
        // Purchases of consumable in-app products are consumed, all others are acknowledged
        val consumableProductIds = products
            .filter { it.isConsumable && it.type == IAPProductType.InApp }
            .map { it.id }
            .distinct()
        val consumable = mutableListOf<Purchase>()
        val nonConsumable = mutableListOf<Purchase>()

        // A purchase counts as consumable if any of its product ids is a consumable in-app
        // product. For example, with coins configured as consumable InApp and premium as
        // Subscription, a purchase of [coins] is consumed and a purchase of [premium] is
        // acknowledged.
        activePurchases.forEach { p ->
            val isConsumable = p.products.isNotEmpty() && p.products.any { it in consumableProductIds }
            if (isConsumable) consumable.add(p) else nonConsumable.add(p)
        }

        Timber.d("handlePurchases() consumable=$consumable nonConsumable=$nonConsumable")
        handleConsumablePurchases(consumable, isRestore)
        handleNonConsumablePurchases(nonConsumable, isRestore)
    }

    fun trackPurchase(purchase: Purchase) {

        // Looks up only the first product of the purchase. It returns without tracking if that id
        // is missing from productMap, for example before queryProductDetails has completed.
        val productInfo =
            productMap[purchase.products[0]] ?: return

        // Only the three listed periods map directly, and any other value is reported as one-time.
        val periods = when (productInfo.periods) {
            IAPProductPeriods.WEEKLY -> Periods.WEEKLY
            IAPProductPeriods.MONTHLY -> Periods.MONTHLY
            IAPProductPeriods.YEARLY -> Periods.YEARLY
            else -> Periods.ONE_TIME            }

        // Price defaults to 0 when unknown. The currency comes from the one-time offer for in-app
        // products and from the first pricing phase of the first offer for subscriptions.
        val info = PurchaseData(
            productId = productInfo.id,
            priceAmountMicros = productInfo.priceAmountMicros ?: 0L,
            priceCurrencyCode = (if (productInfo.type == IAPProductType.InApp)
                productInfo.details?.oneTimePurchaseOfferDetails?.priceCurrencyCode
            else
                productInfo.details?.subscriptionOfferDetails?.getOrNull(0)?.pricingPhases
                    ?.pricingPhaseList?.getOrNull(0)?.priceCurrencyCode).toString(),
            skuType = if (productInfo.type == IAPProductType.Subscription) "subs" else "inapp",
            periods = periods,
            orderId = purchase.orderId,
            signature = purchase.signature,
            purchaseToken = purchase.purchaseToken,
            purchaseTimeMillis = purchase.purchaseTime,
            extra = productInfo.extra
        )
        listeners.trackPurchase(info)
    }

    override fun onBillingServiceDisconnected() {
        Timber.d("onBillingServiceDisconnected()")
        // The counter lives in the RetryPolicies object, so repeated disconnects increase the
        // delay before each next retry.
        val retryBillingClientConnection = { startConnection() }
        RetryPolicies.connectionRetryPolicy(retryBillingClientConnection)
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        Timber.d("onBillingSetupFinished() code=${result.responseCode}")
        val responseCode = result.responseCode
        // On success, listeners are told first, then the retry counter is reset, then the startup
        // queries are launched.
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            mainHandler.post { dispatchConnected(true, responseCode) }
            RetryPolicies.resetConnectionRetryPolicyCounter()
            // Both queries run at the same time. Listeners and productFlow get the list only after
            // both have finished, so product callbacks never come before the restored purchases
            // have been handled.
            scope.launch {
                val purchases = async { queryPurchases() }
                val products = async { queryProductDetails() }
                purchases.await()
                val productList = products.await()
                mainHandler.post { onProductsLoaded(productList) }
                productFlow.emit(productList)
            }
        } else {
            mainHandler.post { dispatchConnected(false, responseCode) }
        }
    }

    /**
     * Receives the results of launchBillingFlow and of purchases made outside the app. OK with
     * purchases is the only branch that treats them as new, non-restore purchases.
     */
    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        when (result.responseCode) {
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                Timber.d("onPurchasesUpdated(): SERVICE_DISCONNECTED")
                startConnection()
            }
            BillingClient.BillingResponseCode.OK -> {
                Timber.d("onPurchasesUpdated(): OK size=${purchases?.size ?: 0}")
                // A null or empty list under OK triggers no handling.
                if (!purchases.isNullOrEmpty()) {
                    scope.launch { handlePurchases(purchases.toSet(), false) }
                }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Timber.d("onPurchasesUpdated(): USER_CANCELED")
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Timber.d("User already owns this item")
                // Refreshing owned purchases handles the item as a restore, so it is dispatched
                // again but not tracked.
                scope.launch { queryPurchases() }
            }
            else -> {
                Timber.d("onPurchasesUpdated(): general error code=${result.responseCode}")
            }
        }
    }

    /**
     * Every product in the list is sent with the same productType, which is why
     * queryProductDetails splits its list by type before calling this.
     */
    suspend fun requestProductDetails(
        productsList: List<ProductInfo>,
        productType: String
    ): ProductDetailsResult {
        val productList = productsList.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it.id)
                .setProductType(productType).build()
        }

        return mBillingClient.queryProductDetails(
            QueryProductDetailsParams.newBuilder().setProductList(productList).build()
        )
    }
    /**
     * Ends the client connection only when it is ready, and drops all registered listeners.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        Timber.d("onDestroy(): client release")
        if (::mBillingClient.isInitialized && mBillingClient.isReady) mBillingClient.endConnection()
        connectionListeners.clear()
        productListeners.clear()
        purchaseListeners.clear()
    }

    /**
     * Reports true only for an OK response code. The caller uses this to decide whether the
     * purchase counts as active.
     */
    suspend fun acknowledgePurchase(purchase: Purchase): Boolean {
        val res = mBillingClient.acknowledgePurchase(
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
        )
        return if (isResultOk(res)) {
            Timber.d("acknowledgePurchase() OK $purchase")
            true
        } else {
            Timber.d("acknowledgePurchase() failed")
            false
        }
    }

    /**
     * Starts the store's purchase flow for [product] (its subscription offer, for subscriptions).
     * The result arrives in onPurchasesUpdated.
     */
    fun launchBillingFlow(activity: Activity, product: ProductInfo): Boolean {
        // Returns false without contacting the store when the product has no loaded details, or
        // when a subscription has no offer to buy.
        val details = product.details ?: return false
        val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        if (product.type == IAPProductType.Subscription) {
            val offer = getSubscriptionOffer(details) ?: return false
            params.setOfferToken(offer.offerToken)
        }
        val result = mBillingClient.launchBillingFlow(
            activity,
            BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params.build())).build()
        )
        Timber.d("launchBillingFlow(${product.id}) code=${result.responseCode}")
        return isResultOk(result)
    }

    /**
     * A single object, so its counter is shared by every BillingManager in the process.
     */
    private object RetryPolicies {
        private val reconnectionCount = AtomicInteger(0)

        fun resetConnectionRetryPolicyCounter() {
            reconnectionCount.set(1)
        }

        // Exponential back-off of 500 ms * 2^attempt, at most five attempts
        fun connectionRetryPolicy(retryBillingClientConnection: () -> Unit) {
            Timber.d("connectionRetryPolicy()")
            // Each retry runs in a new standalone scope, not in the manager's scope.
            CoroutineScope(Job() + Dispatchers.Default).launch {
                val count = reconnectionCount.getAndIncrement()
                if (count < 5) {
                    // The delay doubles with each attempt. A count of 0 waits 500 ms, and a count
                    // of 3 waits 2^3 × 500 = 4000 ms. Once the count reaches 5, no further retry
                    // is scheduled.
                    delay((2f.pow(count) * 500).toLong())
                    retryBillingClientConnection()
                }
            }
        }
    }

    companion object {
        @Volatile
        @JvmField var instance: BillingManager? = null

        /**
         * Copies the fields of a store purchase into the app's PurchaseInfo, using the first
         * product id as sku.
         */
        fun toPurchaseInfo(  purchase: Purchase): PurchaseInfo {
            return  PurchaseInfo(
                purchaseState = purchase.purchaseState,
                developerPayload = purchase.developerPayload,
                isAcknowledged = purchase.isAcknowledged,
                isAutoRenewing = purchase.isAutoRenewing,
                orderId = purchase.orderId,
                originalJson = purchase.originalJson,
                packageName = purchase.packageName,
                purchaseTime = purchase.purchaseTime,
                purchaseToken = purchase.purchaseToken,
                signature = purchase.signature,
                sku = purchase.products[0],
                accountIdentifiers = purchase.accountIdentifiers)

        }


        /**
         * Only OK counts as success. Every other code, including ITEM_ALREADY_OWNED, is treated as
         * a failure by the callers.
         */
        private fun isResultOk(result: BillingResult): Boolean {
            return BillingClient.BillingResponseCode.OK == result.responseCode
        }

        /**
         * Pairs every element of [firstList] with the first element of [secondList]
         * that satisfies [predicate], or with null if none does.
         */
        private fun <A, B> pairMatching(
            firstList: List<A>,
            secondList: List<B>,
            predicate: (Pair<A, B>) -> Boolean
        ): List<Pair<A, B?>> {
            // Scans secondList once for each element of firstList, so it costs the product of the
            // two sizes. The output has the same length and order as firstList.
            return firstList.map { a ->
                a to secondList.firstOrNull { b -> predicate(a to b) }
            }
        }
    }


}
