/*
 * Defines the three billing listener kinds and a base class that holds their lists. Each dispatch
 * method calls every registered listener of its kind, in registration order. CopyOnWriteArrayList
 * iterates over a snapshot, so a listener can add or remove listeners during a dispatch without
 * breaking the loop.
 */
package fxc.dev.fox_billing.manager

import billing.ProductInfo
import billing.PurchaseInfo
import java.util.concurrent.CopyOnWriteArrayList

fun interface BillingConnectionListener {
    fun onBillingConnected(connected: Boolean, responseCode: Int)
}

fun interface ProductListener {
    fun onProductsLoaded(products: List<ProductInfo>)
}

interface PurchaseListener {
    fun onPurchased(purchase: PurchaseInfo, isRestore: Boolean)

    /**
     * The default does nothing, so a listener need only handle completed purchases.
     */
    fun onPurchasePending(purchase: PurchaseInfo) {}
}

/**
 * The billing manager's listeners; it dispatches to them on the main thread.
 */
abstract class BillingEventDispatcher {
    /**
     * The connection and product lists have no add or remove helpers; callers change the public
     * lists directly.
     */
    val connectionListeners = CopyOnWriteArrayList<BillingConnectionListener>()
    val productListeners = CopyOnWriteArrayList<ProductListener>()
    val purchaseListeners = CopyOnWriteArrayList<PurchaseListener>()

    fun addPurchaseListener(listener: PurchaseListener) {
        // addIfAbsent keeps one entry per listener, so adding one twice does not double its calls.
        purchaseListeners.addIfAbsent(listener)
    }

    fun removePurchaseListener(listener: PurchaseListener) {
        purchaseListeners.remove(listener)
    }

    fun dispatch(purchase: PurchaseInfo, isRestore: Boolean) = purchaseListeners.forEach { it.onPurchased(purchase, isRestore) }

    fun dispatchPending(purchase: PurchaseInfo) = purchaseListeners.forEach { it.onPurchasePending(purchase) }

    fun dispatchConnected(connected: Boolean, responseCode: Int) =
        connectionListeners.forEach { it.onBillingConnected(connected, responseCode) }

    fun onProductsLoaded(products: List<ProductInfo>) = productListeners.forEach { it.onProductsLoaded(products) }
}
