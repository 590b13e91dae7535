package serializers

import fxc.dev.fox_tracking.inHouse.model.InHouseTrackingRequest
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
 * JSON form of a purchase report: {"package_name": ..., "device_token": ...}.
 */
object InHouseTrackingRequestSerializer : KSerializer<InHouseTrackingRequest> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("fxc.dev.fox_tracking.inHouse.model.InHouseTrackingRequest") {
            element<String>("package_name")
            element<String>("device_token")
        }

    override fun serialize(encoder: Encoder, value: InHouseTrackingRequest) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.packageName)
            encodeStringElement(descriptor, 1, value.deviceToken)
        }
    }

    override fun deserialize(decoder: Decoder): InHouseTrackingRequest =
        decoder.decodeStructure(descriptor) {
            var packageName: String? = null
            var deviceToken: String? = null
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> packageName = decodeStringElement(descriptor, 0)
                    1 -> deviceToken = decodeStringElement(descriptor, 1)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw SerializationException("Unexpected index $index")
                }
            }
            InHouseTrackingRequest(
                packageName ?: throw SerializationException("package_name is missing"),
                deviceToken ?: throw SerializationException("device_token is missing"),
            )
        }
}
