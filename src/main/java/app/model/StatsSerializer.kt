package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Serializer of a habit's statistics (Stats: the start of the last day it was done, timeMillis,
 * and the count of days), the one SerializerCompanion hands out. Both elements are written; a
 * missing one keeps its zero.
 */
object StatsSerializer : KSerializer<Stats> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.model.Stats") {
        element<Long>("timeMillis", isOptional = true)
        element<Int>("count", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: Stats) = encoder.encodeStructure(descriptor) {
        encodeLongElement(descriptor, 0, value.timeMillis)
        encodeIntElement(descriptor, 1, value.count)
    }

    override fun deserialize(decoder: Decoder): Stats = decoder.decodeStructure(descriptor) {
        val stats = Stats()
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> stats.timeMillis = decodeLongElement(descriptor, 0)
                1 -> stats.count = decodeIntElement(descriptor, 1)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw kotlinx.serialization.SerializationException("Unexpected index $index")
            }
        }
        stats
    }
}
