package fxc.dev.fox_billing.manager

import billing.ProductInfo
import billing.PurchaseInfo
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Told when the billing client connects or fails to.
 */
fun interface BillingConnectionListener {
    fun onBillingConnected(connected: Boolean, responseCode: Int)
}

/**
 * Told when the products' store details are loaded.
 */
fun interface ProductListener {
    fun onProductsLoaded(products: List<ProductInfo>)
}

/**
 * Told of completed purchases (new or restored) and of pending ones.
 */
interface PurchaseListener {
    fun onPurchased(purchase: PurchaseInfo, isRestore: Boolean)

    fun onPurchasePending(purchase: PurchaseInfo) {}
}

/**
 * The billing manager's listeners and their dispatch; the manager calls these on the main thread.
 */
abstract class BillingEventDispatcher {
    val connectionListeners = CopyOnWriteArrayList<BillingConnectionListener>()
    val productListeners = CopyOnWriteArrayList<ProductListener>()
    val purchaseListeners = CopyOnWriteArrayList<PurchaseListener>()

    fun addConnectionListener(listener: BillingConnectionListener) {
        connectionListeners.addIfAbsent(listener)
    }

    fun removeConnectionListener(listener: BillingConnectionListener) {
        connectionListeners.remove(listener)
    }

    fun addProductListener(listener: ProductListener) {
        productListeners.addIfAbsent(listener)
    }

    fun removeProductListener(listener: ProductListener) {
        productListeners.remove(listener)
    }

    fun addPurchaseListener(listener: PurchaseListener) {
        purchaseListeners.addIfAbsent(listener)
    }

    fun removePurchaseListener(listener: PurchaseListener) {
        purchaseListeners.remove(listener)
    }

    fun dispatch(purchase: PurchaseInfo, isRestore: Boolean) {
        purchaseListeners.forEach { it.onPurchased(purchase, isRestore) }
    }

    fun dispatchPending(purchase: PurchaseInfo) {
        purchaseListeners.forEach { it.onPurchasePending(purchase) }
    }

    fun dispatchConnected(connected: Boolean, responseCode: Int) {
        connectionListeners.forEach { it.onBillingConnected(connected, responseCode) }
    }

    fun onProductsLoaded(products: List<ProductInfo>) {
        productListeners.forEach { it.onProductsLoaded(products) }
    }
}
