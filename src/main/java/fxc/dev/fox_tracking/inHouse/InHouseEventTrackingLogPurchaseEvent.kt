/*
 * Sends a purchase tracking request that carries only the app package and device token, then logs
 * the response with the event's product ID.
 */
package fxc.dev.fox_tracking.inHouse

import fxc.dev.fox_tracking.inHouse.model.InHouseTrackingRequest
import timber.log.Timber
import tracking.PurchaseData

internal suspend fun InHouseEventTracking.logPurchaseEvent(event: PurchaseData) {
    val purchaseEvent = InHouseTrackingRequest(
        appPackage,
        deviceToken
    )
    val responce = apiService.logPurchase(purchaseEvent)
    Timber.d("Purchase response: $responce for ${event.productId}")
}
