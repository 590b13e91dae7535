/*
 * The screen's state is the products list and selectedPosition; every change to either goes
 * through submitProducts, which rebuilds the adapter's list of product and is-selected pairs.
 * setupViews registers the activity as a purchase listener and collects productState while
 * started; onDestroy unregisters it. If BillingManager.instance is null, the screen shows its
 * buttons but no products, and Buy does nothing.
 */
package fxc.dev.app.ui.subscription

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.devices.ui.HiltActivityBase
import billing.AppProducts
import billing.ProductInfo
import billing.PurchaseInfo
import click.setOnSingleClickListener
import com.remote.tvcast.firetv.R
import com.remote.tvcast.firetv.databinding.ActivitySubscriptionBinding
import fxc.dev.fox_billing.manager.BillingManager
import fxc.dev.fox_billing.manager.PurchaseListener
import kotlinx.coroutines.launch

/** The app's products, one selected at a time; Buy starts the billing flow, a purchase closes the screen. */
class SubscriptionActivity : HiltActivityBase<ActivitySubscriptionBinding>(7), PurchaseListener {
    private var products: List<ProductInfo> = emptyList()
    /**
     * Index into products; submitProducts resets it to 0 whenever it falls outside the list.
     */
    private var selectedPosition = 0

    private val productAdapter by lazy {
        // The adapter reports the tapped position; the whole list is resubmitted so the old row
        // loses its mark and the new one gains it.
        IAPProductAdapter(this) { position ->
            selectedPosition = position
            submitProducts()
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivitySubscriptionBinding =
        ActivitySubscriptionBinding.inflate(layoutInflater)

    override fun setupViews() {
        binding.rvProduct.layoutManager = LinearLayoutManager(this)
        binding.rvProduct.adapter = productAdapter
        binding.btnClose.setOnSingleClickListener { finish() }
        binding.btnBuy.setOnSingleClickListener { buySelected() }
        // With no BillingManager yet, this returns before registering the listener and before
        // collecting, so the list stays empty.
        val billingManager = BillingManager.instance ?: return
        billingManager.addPurchaseListener(this)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                billingManager.productState.collect { loaded ->
                    val order = AppProducts.PRODUCTS.map { it.id }
                    // Products whose id is not in PRODUCTS get order.size and go after all known
                    // ones; sortedBy is stable, so they keep their loaded order. For order [a, b]
                    // and loaded [x, b, a], the result is [a, b, x].
                    products = loaded.sortedBy { product -> order.indexOf(product.id).let { if (it < 0) order.size else it } }
                    submitProducts()
                }
            }
        }
    }

    private fun submitProducts() {
        // For example, with position 2 selected and a reload that brings two products, the
        // selection falls back to 0; on an empty list it stays 0 and nothing is marked.
        if (selectedPosition !in products.indices) selectedPosition = 0
        productAdapter.submitList(products.mapIndexed { index, product -> Pair(product, index == selectedPosition) })
    }

    private fun buySelected() {
        // getOrNull makes Buy a no-op before products load or when none arrive.
        val product = products.getOrNull(selectedPosition) ?: return
        BillingManager.instance?.launchBillingFlow(this, product)
    }

    override fun onPurchased(purchase: PurchaseInfo, isRestore: Boolean) {
        // Restored purchases leave the screen open; only a new purchase closes it.
        if (!isRestore) finish()
    }

    override fun onPurchasePending(purchase: PurchaseInfo) {
        Toast.makeText(this, R.string.purchase_pending, Toast.LENGTH_LONG).show()
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, so this listener is not kept past the activity.
        BillingManager.instance?.removePurchaseListener(this)
        super.onDestroy()
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, SubscriptionActivity::class.java))
        }
    }
}
