/*
 * Hand-written kotlinx.serialization serializer for BannerAdImpressionData with five required
 * elements: four strings and a nested BannerAdNetwork. Deserialize accepts elements in whatever
 * order the decoder reports them and sets one bit per element in a mask. After endStructure it
 * fails if any bit of 0x1f is unset. Serialize writes all five in index order. Indices 0 to 4 must
 * mean the same element in the descriptor, childSerializers and both methods.
 */
package telmelix.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object BannerAdImpressionDataSerializer : GeneratedSerializer<BannerAdImpressionData> {
    /**
     * The serial name and element names define the external format; revenueUSD is the external key
     * for the revenueUsd property.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("io.pelvivia.app.telmelix.models.BannerAdImpressionData") {
        element("currency", String.serializer().descriptor, isOptional = false)
        element("revenueUSD", String.serializer().descriptor, isOptional = false)
        element("precision", String.serializer().descriptor, isOptional = false)
        element("revenue", String.serializer().descriptor, isOptional = false)
        element("network", BannerAdNetwork.serializer().descriptor, isOptional = false)
    }

    /**
     * Listed in element-index order so each serializer lines up with its descriptor element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        BannerAdNetwork.serializer()
    )

    override fun deserialize(decoder: Decoder): BannerAdImpressionData {
        val cIn = decoder.beginStructure(descriptor)
        // Bit mask of the elements read so far
        var seen = 0
        var currency: String? = null
        var revenueUsd: String? = null
        var precision: String? = null
        var revenue: String? = null
        var network: BannerAdNetwork? = null
        var done = false
        while (!done) {
            // Any index other than 0 to 4 or DECODE_DONE is an element the descriptor does not
            // declare and is rejected.
            when(val index = cIn.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    done = true
                }
                0 -> {
                    currency = cIn.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    revenueUsd = cIn.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    precision = cIn.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    revenue = cIn.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    network = cIn.decodeSerializableElement(descriptor, 4, BannerAdNetwork.serializer(), network)
                    seen = seen or 0x10
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        cIn.endStructure(descriptor)
        // For example, input without precision leaves seen = 1 or 2 or 8 or 0x10 = 0x1b, so bit 4
        // is clear and the exception reports precision as missing.
        if (0x1f != (seen and 0x1f)) {
            throwMissingFieldException(seen, 0x1f, descriptor)
        }
        // The non-null assertions cannot fail, because the mask check guarantees that each
        // variable was assigned from a decoded element.
        return BannerAdImpressionData(currency!!, revenueUsd!!, precision!!, revenue!!, network!!)
    }

    override fun serialize(encoder: Encoder, value: BannerAdImpressionData) {
        val cOut = encoder.beginStructure(descriptor)
        cOut.encodeStringElement(descriptor, 0, value.currency)
        cOut.encodeStringElement(descriptor, 1, value.revenueUsd)
        cOut.encodeStringElement(descriptor, 2, value.precision)
        cOut.encodeStringElement(descriptor, 3, value.revenue)
        cOut.encodeSerializableElement(descriptor, 4, BannerAdNetwork.serializer(), value.network)
        cOut.endStructure(descriptor)
    }
}
