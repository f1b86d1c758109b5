/*
 * Converts HabitModel, a record of thirteen properties of which id and imgPath are nullable, to
 * and from kotlinx.serialization formats. The descriptor, serialize, deserialize and
 * childSerializers all address elements by the same indices 0 to 12, so adding or moving a
 * property means changing all four in step. Serialize writes every element except a null id.
 * Deserialize accepts elements in any order and marks each one in a bit mask. It takes anything
 * absent from a default-constructed HabitModel, so the fallback values come from the model class
 * and not from this serializer.
 */
package app.domain.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object HabitModelSerializer : GeneratedSerializer<HabitModel> {
    /**
     * Element 0 is the id property, named "id" in the encoded form too. All 13
     * elements are optional on input.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("example.habits.app.domain.models.HabitModel") {
            // The nullable descriptors for id and imgPath let an encoded null be read back as null
            // instead of being rejected.
            element("id", Long.serializer().nullable.descriptor, isOptional = true)
            element("name", String.serializer().descriptor, isOptional = true)
            element("description", String.serializer().descriptor, isOptional = true)
            element("isDeleted", Boolean.serializer().descriptor, isOptional = true)
            element("imgPath", String.serializer().nullable.descriptor, isOptional = true)
            element("isCompleted", Boolean.serializer().descriptor, isOptional = true)
            element("imgColor", Long.serializer().descriptor, isOptional = true)
            element("backgroundColor", Long.serializer().descriptor, isOptional = true)
            element("textColor", Long.serializer().descriptor, isOptional = true)
            element("needNotify", Boolean.serializer().descriptor, isOptional = true)
            element("category", Long.serializer().descriptor, isOptional = true)
            element("uniqueField", String.serializer().descriptor, isOptional = true)
            element("pushTime", String.serializer().descriptor, isOptional = true)
        }
    
    override fun serialize(encoder: Encoder, value: HabitModel) {
        val composite = encoder.beginStructure(descriptor)
        // Only element 0 can be left out. It is skipped when id is null, unless the format
        // asks for defaults to be encoded. The other twelve elements are always written.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
            // A null id that was left out decodes as defaults.id, so it comes back null only if
            // HabitModel's default id is null.
            composite.encodeNullableSerializableElement(descriptor, 0, Long.serializer(), value.id)
        }
        // These calls run in index order from 1 to 12, and each index must match the descriptor
        // entry for the same property.
        composite.encodeStringElement(descriptor, 1, value.name)
        composite.encodeStringElement(descriptor, 2, value.description)
        composite.encodeBooleanElement(descriptor, 3, value.isDeleted)
        // imgPath has no skip test, so a null imgPath is written as an explicit null, which
        // deserialize reads back as null and not as the model default.
        composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.imgPath)
        composite.encodeBooleanElement(descriptor, 5, value.isCompleted)
        composite.encodeLongElement(descriptor, 6, value.imgColor)
        composite.encodeLongElement(descriptor, 7, value.backgroundColor)
        composite.encodeLongElement(descriptor, 8, value.textColor)
        composite.encodeBooleanElement(descriptor, 9, value.needNotify)
        composite.encodeLongElement(descriptor, 10, value.category)
        composite.encodeStringElement(descriptor, 11, value.uniqueField)
        composite.encodeStringElement(descriptor, 12, value.pushTime)
        composite.endStructure(descriptor)
    }
    
    /**
     * The start values of the locals are placeholders: the result takes each property from its
     * local only if its seen bit is set.
     */
    override fun deserialize(decoder: Decoder): HabitModel {
        var name: String? = null
        var description: String? = null
        var pushTime: String? = null
        var uniqueField: String? = null
        var isDeleted = false
        var imgPath: String? = null
        var isCompleted = false
        var habitId: Long? = null
        var imgColor: Long = 0L
        var backgroundColor: Long = 0L
        var textColor: Long = 0L
        var needNotify = false
        var category: Long = 0L
        // Bit n is set once element n has been read
        var seen = 0
        decoder.beginStructure(descriptor).run {
            var loop = true
            while (loop) {
                when (val index = decodeElementIndex(descriptor)) {
                    -1 -> loop = false
                    0 -> {
                        seen = seen or 0x1
                        // An explicit null in the input still sets bit 0x1 and yields a null id,
                        // which is not the same as an absent id that falls back to defaults.id.
                        habitId = decodeNullableSerializableElement(descriptor, 0, Long.serializer(), habitId)
                    }
                    1 -> {
                        seen = seen or 0x2
                        name = decodeStringElement(descriptor, 1)
                    }
                    2 -> {
                        seen = seen or 0x4
                        description = decodeStringElement(descriptor, 2)
                    }
                    3 -> {
                        seen = seen or 0x8
                        isDeleted = decodeBooleanElement(descriptor, 3)
                    }
                    4 -> {
                        seen = seen or 0x10
                        // As with id, an explicit null sets bit 0x10 and keeps imgPath null
                        // instead of taking defaults.imgPath.
                        imgPath = decodeNullableSerializableElement(descriptor, 4, String.serializer(), imgPath)
                    }
                    5 -> {
                        seen = seen or 0x20
                        isCompleted = decodeBooleanElement(descriptor, 5)
                    }
                    6 -> {
                        seen = seen or 0x40
                        imgColor = decodeLongElement(descriptor, 6)
                    }
                    7 -> {
                        seen = seen or 0x80
                        backgroundColor = decodeLongElement(descriptor, 7)
                    }
                    8 -> {
                        seen = seen or 0x100
                        textColor = decodeLongElement(descriptor, 8)
                    }
                    9 -> {
                        seen = seen or 0x200
                        needNotify = decodeBooleanElement(descriptor, 9)
                    }
                    10 -> {
                        seen = seen or 0x400
                        category = decodeLongElement(descriptor, 10)
                    }
                    11 -> {
                        seen = seen or 0x800
                        uniqueField = decodeStringElement(descriptor, 11)
                    }
                    12 -> {
                        seen = seen or 0x1000
                        // Bit 0x1000 is 1 shl 12 for element 12, so the mask uses 13 bits, well
                        // within an Int.
                        pushTime = decodeStringElement(descriptor, 12)
                    }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
            endStructure(descriptor)
        }
        // Elements missing from the input take the model's default values
        val defaults = HabitModel()
        // Example: input holding only name "Run" sets seen to 0x2, so name is "Run" and the other
        // twelve properties equal those of HabitModel(). The !! calls cannot fail, because a
        // string's bit is set only after its variable is assigned a decoded non-null value.
        return HabitModel(
            id = if ((seen and 0x1) == 0) defaults.id else habitId,
            name = if ((seen and 0x2) == 0) defaults.name else name!!,
            description = if ((seen and 0x4) == 0) defaults.description else description!!,
            isDeleted = if ((seen and 0x8) == 0) defaults.isDeleted else isDeleted,
            imgPath = if ((seen and 0x10) == 0) defaults.imgPath else imgPath,
            isCompleted = if ((seen and 0x20) == 0) defaults.isCompleted else isCompleted,
            imgColor = if ((seen and 0x40) == 0) defaults.imgColor else imgColor,
            backgroundColor = if ((seen and 0x80) == 0) defaults.backgroundColor else backgroundColor,
            textColor = if ((seen and 0x100) == 0) defaults.textColor else textColor,
            needNotify = if ((seen and 0x200) == 0) defaults.needNotify else needNotify,
            category = if ((seen and 0x400) == 0) defaults.category else category,
            uniqueField = if ((seen and 0x800) == 0) defaults.uniqueField else uniqueField!!,
            pushTime = if ((seen and 0x1000) == 0) defaults.pushTime else pushTime!!
        )
    }
    
    /**
     * The order must match the element indices. id and imgPath are the two nullable slots.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // The type at each index must agree with the descriptor entry and the encode and decode
        // calls at that index; for example, index 10 (category) is Long in all of them.
        return arrayOf(
            Long.serializer().nullable,
            String.serializer(),
            String.serializer(),
            Boolean.serializer(),
            String.serializer().nullable,
            Boolean.serializer(),
            Long.serializer(),
            Long.serializer(),
            Long.serializer(),
            Boolean.serializer(),
            Long.serializer(),
            String.serializer(),
            String.serializer()
        )
    }
}
