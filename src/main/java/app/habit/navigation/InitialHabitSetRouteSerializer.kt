/*
 * A kotlinx.serialization serializer for InitialHabitSetRoute, whose only element is answerList,
 * required and at index 0. Both directions take the list serializer from
 * InitialHabitSetRoute.serializers, so the descriptor, encoding and decoding stay in step. While
 * decoding, deserialize records a seen bit, and the route's two-argument constructor checks that
 * bit.
 */
package app.habit.navigation

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object InitialHabitSetRouteSerializer : GeneratedSerializer<InitialHabitSetRoute> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("io.pelvivia.app.initialhabitset.navigation.InitialHabitSetRoute") {
            element("answerList", (InitialHabitSetRoute.serializers[0].value as KSerializer<*>).descriptor, isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(InitialHabitSetRoute.serializers[0].value as KSerializer<*>)

    override fun deserialize(decoder: Decoder): InitialHabitSetRoute {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)

        val lazySerializers = InitialHabitSetRoute.serializers
        var answerList: List<*>? = null
        var idx = 0
        var decoding = true

        // Reads element indexes until the decoder returns -1; if index 0 repeats, the list is
        // decoded again with the earlier list passed as the previous value.
        while (decoding) {
            val index = compositeDecoder.decodeElementIndex(descriptor)

            if (index == -1) {
                decoding = false
            } else if (index != 0) {
                // Any index other than 0 is rejected, because the descriptor declares only one
                // element.
                throw SerializationException("An unknown field for index $index")
            } else {
                answerList = compositeDecoder.decodeSerializableElement(
                    descriptor, 0, lazySerializers[0].value as KSerializer<List<*>>, answerList,
                )
                idx = idx or 0x1
            }
        }

        compositeDecoder.endStructure(descriptor)
        // If index 0 never appeared, idx stays 0 and the constructor throws the missing-field
        // error.
        return InitialHabitSetRoute(idx, answerList)
    }

    override fun serialize(encoder: Encoder, value: InitialHabitSetRoute) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val serializer = InitialHabitSetRoute.serializers[0].value as KSerializer<List<*>>
        val answerList = value.answerList
        // answerList is always written, matching its element's isOptional = false.
        compositeEncoder.encodeSerializableElement(descriptor, 0, serializer, answerList)
        compositeEncoder.endStructure(descriptor)
    }
}
