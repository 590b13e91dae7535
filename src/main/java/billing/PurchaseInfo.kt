package billing

import com.android.billingclient.api.AccountIdentifiers

/**
 * A purchase as the billing listeners receive it.
 */
data class PurchaseInfo(
    val purchaseState: Int,
    val developerPayload: String?,
    val isAcknowledged: Boolean,
    val isAutoRenewing: Boolean,
    val orderId: String?,
    val originalJson: String,
    val packageName: String,
    val purchaseTime: Long,
    val purchaseToken: String,
    val signature: String,
    val sku: String,
    val accountIdentifiers: AccountIdentifiers?,
)
