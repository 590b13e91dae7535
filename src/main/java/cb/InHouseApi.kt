/*
 * Retrofit interface with one suspending call that posts a tracking request body to
 * api/v1/purchase and returns the parsed response.
 */
package cb

import fxc.dev.fox_tracking.inHouse.model.InHouseTrackingRequest
import fxc.dev.fox_tracking.inHouse.model.InHouseTrackingResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The in-house tracking API.
 */
interface InHouseApi {
    @POST("api/v1/purchase")
    suspend fun logPurchase(@Body request: InHouseTrackingRequest): InHouseTrackingResponse
}
