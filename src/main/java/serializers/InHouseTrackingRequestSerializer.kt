/*
 * Maps InHouseTrackingRequest to and from JSON through a private mirror class, RequestJson, whose
 * SerialName annotations give the snake_case keys. The descriptor is taken from RequestJson, so
 * the format sees the same shape for encoding and decoding.
 */
package serializers

import fxc.dev.fox_tracking.inHouse.model.InHouseTrackingRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Neither field has a default, so decoding fails when either key is absent.
 */
@Serializable
private class RequestJson(
    @SerialName("package_name") val packageName: String,
    @SerialName("device_token") val deviceToken: String,
)

/** JSON form of a purchase report: {"package_name", "device_token"}. */
object InHouseTrackingRequestSerializer : KSerializer<InHouseTrackingRequest> {
    override val descriptor = RequestJson.serializer().descriptor

    override fun serialize(encoder: Encoder, value: InHouseTrackingRequest) =
        encoder.encodeSerializableValue(RequestJson.serializer(), RequestJson(value.packageName, value.deviceToken))

    override fun deserialize(decoder: Decoder): InHouseTrackingRequest =
        decoder.decodeSerializableValue(RequestJson.serializer()).let { InHouseTrackingRequest(it.packageName, it.deviceToken) }
}
