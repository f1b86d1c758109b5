/*
 * Converts DayModelNewBackup to and from kotlinx.serialization formats. The descriptor fixes five
 * elements at indices 0 to 4, and serialize, deserialize and childSerializers all address them by
 * those indices, so the three must stay in step. Serialize writes dailyHabits every time and the
 * other elements only when they differ from the data class defaults or the encoder asks for
 * defaults. Deserialize takes elements in whatever order the decoder yields them and records each
 * in a bit mask. It then fills absent elements with the same defaults, so an omitted value comes
 * back unchanged.
 */
package app.domain.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object DayModelNewBackupSerializer : GeneratedSerializer<DayModelNewBackup> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("example.habits.app.domain.models.DayModelNewBackup") {
            element("id", Long.serializer().descriptor, isOptional = true)
            element("date", String.serializer().descriptor, isOptional = true)
            element("progress", Double.serializer().descriptor, isOptional = true)
            // dailyHabits is the one element marked required, matching the constructor parameter
            // that has no default; deserialize raises MissingFieldException when it is absent.
            element("dailyHabits", String.serializer().descriptor, isOptional = false)
            element("isEditable", Boolean.serializer().descriptor, isOptional = true)
        }
    
    override fun serialize(encoder: Encoder, value: DayModelNewBackup) {
        val composite = encoder.beginStructure(descriptor)
        // Each skip test mirrors a fallback in deserialize, so a value left out here decodes back
        // to the same default: for example, id -1 is omitted and read back as -1.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) {
            composite.encodeLongElement(descriptor, 0, value.id)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.date != "") {
            composite.encodeStringElement(descriptor, 1, value.date)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.progress.compareTo(0.0) != 0) {
            composite.encodeDoubleElement(descriptor, 2, value.progress)
        }
        // Written unconditionally because element 3 is not optional and has no default to fall
        // back on.
        composite.encodeStringElement(descriptor, 3, value.dailyHabits)
        // isEditable defaults to true, so unless defaults are requested only false is written.
        if (composite.shouldEncodeElementDefault(descriptor, 4) || !value.isEditable) {
            composite.encodeBooleanElement(descriptor, 4, value.isEditable)
        }
        composite.endStructure(descriptor)
    }
    
    /**
     * The start values of these locals never reach the result, because each field is taken from
     * its local only when its seen bit is set. So isEditable starting at false does not make a
     * missing isEditable false.
     */
    override fun deserialize(decoder: Decoder): DayModelNewBackup {
        var date: String? = null
        var dailyHabits: String? = null
        var id: Long = 0L
        var progress = 0.0
        var isEditable = false
        // Bit n is set once element n has been read
        var seen = 0
        decoder.beginStructure(descriptor).run {
            var loop = true
            while (loop) {
                // Any index outside 0..4 raises SerializationException, and an element seen twice
                // keeps the later value.
                when (val index = decodeElementIndex(descriptor)) {
                    -1 -> loop = false
                    0 -> {
                        seen = seen or 0x1
                        id = decodeLongElement(descriptor, 0)
                    }
                    
                    1 -> {
                        seen = seen or 0x2
                        date = decodeStringElement(descriptor, 1)
                    }
                    
                    2 -> {
                        seen = seen or 0x4
                        progress = decodeDoubleElement(descriptor, 2)
                    }
                    
                    3 -> {
                        seen = seen or 0x8
                        dailyHabits = decodeStringElement(descriptor, 3)
                    }
                    
                    4 -> {
                        seen = seen or 0x10
                        isEditable = decodeBooleanElement(descriptor, 4)
                    }
                    
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
            endStructure(descriptor)
        }
        // dailyHabits is the only required element
        if ((seen and 0x8) == 0) {
            // Example: input holding only id 5 leaves seen at 0x1 with bit 0x8 clear, so this
            // throws, naming dailyHabits and the descriptor's serial name.
            throw MissingFieldException("dailyHabits", descriptor.serialName)
        }
        // Example: input with only dailyHabits sets seen to 0x8, which gives id -1, an empty date,
        // progress 0.0 and isEditable true. The !! on date and dailyHabits cannot fail, because
        // each bit is set only just before its variable is assigned a decoded value.
        return DayModelNewBackup(
            id = if ((seen and 0x1) == 0) -1L else id,
            date = if ((seen and 0x2) == 0) "" else date!!,
            progress = if ((seen and 0x4) == 0) 0.0 else progress,
            dailyHabits = dailyHabits!!,
            isEditable = if ((seen and 0x10) == 0) true else isEditable
        )
    }
    
    /**
     * One serializer per element in index order; the types must match the descriptor entries and
     * the encode and decode calls at each index.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Long.serializer(),
            String.serializer(),
            Double.serializer(),
            String.serializer(),
            Boolean.serializer()
        )
    }
}
