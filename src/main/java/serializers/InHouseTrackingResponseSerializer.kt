/*
 * Maps InHouseTrackingResponse to and from JSON through the private ResponseJson class; its
 * defaults let decoding accept missing keys.
 */
package serializers

import fxc.dev.fox_tracking.inHouse.model.InHouseTrackingResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A missing success decodes as false, and a missing message as an empty string.
 */
@Serializable
private class ResponseJson(val success: Boolean = false, val message: String = "")

/** JSON form of the tracking API's answer: {"success", "message"}, both optional. */
object InHouseTrackingResponseSerializer : KSerializer<InHouseTrackingResponse> {
    override val descriptor = ResponseJson.serializer().descriptor

    /**
     * A null message is written as an empty string, because ResponseJson's message is non-null.
     */
    override fun serialize(encoder: Encoder, value: InHouseTrackingResponse) =
        encoder.encodeSerializableValue(ResponseJson.serializer(), ResponseJson(value.success, value.message.orEmpty()))

    override fun deserialize(decoder: Decoder): InHouseTrackingResponse =
        decoder.decodeSerializableValue(ResponseJson.serializer()).let { InHouseTrackingResponse(it.success, it.message) }
}
