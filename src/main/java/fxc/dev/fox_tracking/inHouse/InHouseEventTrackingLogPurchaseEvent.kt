package fxc.dev.fox_tracking.inHouse

import ab.PurchaseData
import db.PurchaseEvent
import ld.Logs

internal suspend fun InHouseEventTracking.logPurchaseEvent(event: PurchaseData) {
    val purchaseEvent = PurchaseEvent(
        packageName = appPackage,
        deviceToken = event.details.deviceToken
    )
    // No catch here, so call failures reach the caller; only successful responses get logged.
    val responce = apiService.logPurchase(purchaseEvent)
    Logs.d("Purchase responce: $responce ")
}
