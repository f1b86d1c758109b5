package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The serializer of PreCreationModel (its Companion's serializer()): capacity is required, min
 * (default 0) and max (default Int.MAX_VALUE) are optional and written only when they differ from
 * their defaults, unless the format asks for defaults.
 */
object AppOpenAdManager : KSerializer<PreCreationModel> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("app.model.PreCreationModel") {
            element("capacity", Int.serializer().descriptor)
            element("min", Int.serializer().descriptor, isOptional = true)
            element("max", Int.serializer().descriptor, isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: PreCreationModel) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeIntElement(descriptor, 0, value.capacity)
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.min != 0) {
            composite.encodeIntElement(descriptor, 1, value.min)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.max != Int.MAX_VALUE) {
            composite.encodeIntElement(descriptor, 2, value.max)
        }
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PreCreationModel {
        val composite = decoder.beginStructure(descriptor)
        var seen = 0
        var capacity = 0
        var min = 0
        var max = 0
        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> { capacity = composite.decodeIntElement(descriptor, 0); seen = seen or 1 }
                1 -> { min = composite.decodeIntElement(descriptor, 1); seen = seen or 2 }
                2 -> { max = composite.decodeIntElement(descriptor, 2); seen = seen or 4 }
                else -> throw SerializationException("Unknown element index $index")
            }
        }
        composite.endStructure(descriptor)
        // The four-argument constructor fills in the absent optional ones and throws for a missing capacity.
        return PreCreationModel(seen, capacity, min, max)
    }
}
