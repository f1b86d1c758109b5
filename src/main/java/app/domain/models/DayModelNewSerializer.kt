/*
 * Converts DayModelNew to and from kotlinx.serialization formats and nests the habit list through
 * HabitModelObject's own serializer. Serialize skips each element that equals the data class
 * default unless the encoder asks for defaults. Deserialize rebuilds those same defaults for any
 * element it did not see, so omitted values round-trip unchanged. A bit mask in deserialize
 * records which of the six elements arrived, since a local start value cannot tell an absent
 * element from one present with that value.
 */
package app.domain.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object DayModelNewSerializer : GeneratedSerializer<DayModelNew> {
    /**
     * Element indices 0..5 follow the element order and are shared by serialize, deserialize
     * and childSerializers, so reordering one means reordering all. All six elements are optional
     * and any may be absent from input.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("example.habits.app.domain.models.DayModelNew") {
            element("id", Long.serializer().descriptor, isOptional = true)
            element("date", String.serializer().descriptor, isOptional = true)
            element("progress", Double.serializer().descriptor, isOptional = true)
            element("dailyHabits", HabitModelObject.serializer().descriptor, isOptional = true)
            element("isEditable", Boolean.serializer().descriptor, isOptional = true)
            element("isAllHabitsCompleted", Boolean.serializer().descriptor, isOptional = true)
        }
    
    override fun serialize(encoder: Encoder, value: DayModelNew) {
        val composite = encoder.beginStructure(descriptor)
        // Omitted values are id -1, an empty date, progress 0.0, an empty habit list, isEditable
        // true and isAllHabitsCompleted false. Each one equals both the constructor default and
        // the fallback in deserialize.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.id != -1L) {
            composite.encodeLongElement(descriptor, 0, value.id)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.date != "") {
            composite.encodeStringElement(descriptor, 1, value.date)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.progress.compareTo(0.0) != 0) {
            composite.encodeDoubleElement(descriptor, 2, value.progress)
        }
        // The skip test compares with != against a freshly built HabitModelObject(emptyList()), so
        // it depends on HabitModelObject's equals; a value that does not compare equal is written
        // even if it is empty.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.dailyHabits != HabitModelObject(emptyList())) {
            // Encoded with HabitModelObject.serializer(), the same serializer that the descriptor
            // and childSerializers name for index 3.
            composite.encodeSerializableElement(descriptor, 3, HabitModelObject.serializer(), value.dailyHabits)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || !value.isEditable) {
            composite.encodeBooleanElement(descriptor, 4, value.isEditable)
        }
        // Only true is written by default, so a day whose habits are not all completed leaves this
        // element out.
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.isAllHabitsCompleted) {
            composite.encodeBooleanElement(descriptor, 5, value.isAllHabitsCompleted)
        }
        composite.endStructure(descriptor)
    }
    
    /**
     * No local start value is used as it stands: every constructor argument checks its seen bit
     * first.
     */
    override fun deserialize(decoder: Decoder): DayModelNew {
        var dailyHabits: HabitModelObject? = null
        var date: String? = null
        var id: Long = 0L
        var progress = 0.0
        var isEditable = false
        var isAllHabitsCompleted = false
        // Bit n is set once element n has been read
        var seen = 0
        decoder.beginStructure(descriptor).run {
            var loop = true
            while (loop) {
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
                        // The value decoded so far is handed over as the previous value; it is
                        // null on the first read of element 3.
                        dailyHabits = decodeSerializableElement(descriptor, 3, HabitModelObject.serializer(), dailyHabits)
                    }
                    4 -> {
                        seen = seen or 0x10
                        isEditable = decodeBooleanElement(descriptor, 4)
                    }
                    5 -> {
                        // Bit 0x20 is 1 shl 5, which matches element index 5, just as each earlier
                        // bit is 1 shl its index.
                        seen = seen or 0x20
                        isAllHabitsCompleted = decodeBooleanElement(descriptor, 5)
                    }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
            endStructure(descriptor)
        }
        // Example: input holding only isAllHabitsCompleted true sets seen to 0x20. That gives id
        // -1, an empty date, progress 0.0, HabitModelObject(emptyList()), isEditable true and
        // isAllHabitsCompleted true. The !! calls cannot fail, since a bit is set only after its
        // variable is assigned.
        return DayModelNew(
            id = if ((seen and 0x1) == 0) -1L else id,
            date = if ((seen and 0x2) == 0) "" else date!!,
            progress = if ((seen and 0x4) == 0) 0.0 else progress,
            dailyHabits = if ((seen and 0x8) == 0) HabitModelObject(emptyList()) else dailyHabits!!,
            isEditable = if ((seen and 0x10) == 0) true else isEditable,
            isAllHabitsCompleted = if ((seen and 0x20) == 0) false else isAllHabitsCompleted
        )
    }
    
    /**
     * Listed in index order; index 3 must stay HabitModelObject.serializer() to agree with the
     * descriptor and with the nested encode and decode calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Long.serializer(),
            String.serializer(),
            Double.serializer(),
            HabitModelObject.serializer(),
            Boolean.serializer(),
            Boolean.serializer()
        )
    }
}
