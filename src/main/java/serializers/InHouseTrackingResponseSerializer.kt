package serializers

import fxc.dev.fox_tracking.inHouse.model.InHouseTrackingResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * JSON form of the tracking API's answer: {"success": ..., "message": ...}, both optional.
 */
object InHouseTrackingResponseSerializer : KSerializer<InHouseTrackingResponse> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("fxc.dev.fox_tracking.inHouse.model.InHouseTrackingResponse") {
            element<Boolean>("success", isOptional = true)
            element<String>("message", isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: InHouseTrackingResponse) {
        encoder.encodeStructure(descriptor) {
            encodeBooleanElement(descriptor, 0, value.success)
            encodeStringElement(descriptor, 1, value.message.orEmpty())
        }
    }

    override fun deserialize(decoder: Decoder): InHouseTrackingResponse =
        decoder.decodeStructure(descriptor) {
            var success = false
            var message = ""
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> success = decodeBooleanElement(descriptor, 0)
                    1 -> message = decodeStringElement(descriptor, 1)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw SerializationException("Unexpected index $index")
                }
            }
            InHouseTrackingResponse(success, message)
        }
}
