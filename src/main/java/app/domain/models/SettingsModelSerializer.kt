/*
 * Converts SettingsModel to and from any kotlinx.serialization format by hand, using sixteen
 * optional elements in a fixed order. serialize leaves out an element whose value equals its
 * default unless the format asks for defaults. deserialize starts each local from that same
 * default and overwrites it with whatever elements arrive. The defaults therefore live in two
 * places, the comparisons in serialize and the initial values in deserialize, and the two must
 * stay equal for a round trip to return the same settings. Element indices tie the descriptor,
 * both methods and the constructor call together by position.
 */
package app.domain.models

import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object SettingsModelSerializer : KSerializer<SettingsModel> {
    /**
     * Each element's index is its position here, 0 through 15, and serialize and deserialize
     * hard-code those numbers, so inserting or reordering an element shifts every later index.
     * Marking every element optional lets input leave any of them out without a missing-field
     * error.
     */
    override val descriptor = buildClassSerialDescriptor("io.pelvivia.app.domain.models.SettingsModel") {
        element("isLearningPassed", Boolean.serializer().descriptor, isOptional = true)
        element("isGdprAccepted", Boolean.serializer().descriptor, isOptional = true)
        element("isAgeCoppaAccepted", Boolean.serializer().descriptor, isOptional = true)
        element("launchCounter", Int.serializer().descriptor, isOptional = true)
        element("reviewApiWasShown", Boolean.serializer().descriptor, isOptional = true)
        element("localeCode", String.serializer().descriptor, isOptional = true)
        element("initialLanguageWasSet", Boolean.serializer().descriptor, isOptional = true)
        element("allowSecurity", Boolean.serializer().descriptor, isOptional = true)
        element("isAnimationEnabled", Boolean.serializer().descriptor, isOptional = true)
        element("lastSavedVersionName", String.serializer().descriptor, isOptional = true)
        element("isSoundEnabled", Boolean.serializer().descriptor, isOptional = true)
        element("soundVolume", Float.serializer().descriptor, isOptional = true)
        element("isHapticFeedbackEnabled", Boolean.serializer().descriptor, isOptional = true)
        element("isFireWorksAnimationEnabled", Boolean.serializer().descriptor, isOptional = true)
        element("isSendStatisticsEnabled", Boolean.serializer().descriptor, isOptional = true)
        element("isUseAdvertisingIdEnabled", Boolean.serializer().descriptor, isOptional = true)
    }

    /**
     * An element is written when shouldEncodeElementDefault says the format wants defaults, or
     * when its value differs from the default deserialize would fill in. If defaults are not
     * requested and only launchCounter is 3, just that one element is written, and everything else
     * is rebuilt on read.
     */
    override fun serialize(encoder: Encoder, value: SettingsModel) {
        encoder.encodeStructure(descriptor) {
            if (shouldEncodeElementDefault(descriptor, 0) || value.isLearningPassed) encodeBooleanElement(descriptor, 0, value.isLearningPassed)
            if (shouldEncodeElementDefault(descriptor, 1) || value.isGdprAccepted) encodeBooleanElement(descriptor, 1, value.isGdprAccepted)
            if (shouldEncodeElementDefault(descriptor, 2) || value.isAgeCoppaAccepted) encodeBooleanElement(descriptor, 2, value.isAgeCoppaAccepted)
            if (shouldEncodeElementDefault(descriptor, 3) || value.launchCounter != 0) encodeIntElement(descriptor, 3, value.launchCounter)
            if (shouldEncodeElementDefault(descriptor, 4) || value.reviewApiWasShown) encodeBooleanElement(descriptor, 4, value.reviewApiWasShown)
            // The default compared here is the device language at write time, while deserialize
            // falls back to the device language at read time, so an omitted locale decodes to
            // whatever language is current when it is read.
            if (shouldEncodeElementDefault(descriptor, 5) || value.localeCode != Locale.getDefault().language) encodeStringElement(
                descriptor,
                5,
                value.localeCode
            )
            if (shouldEncodeElementDefault(descriptor, 6) || value.initialLanguageWasSet) encodeBooleanElement(descriptor, 6, value.initialLanguageWasSet)
            if (shouldEncodeElementDefault(descriptor, 7) || value.allowSecurity) encodeBooleanElement(descriptor, 7, value.allowSecurity)
            // From here on most defaults are true, so the test is negated: false is written and
            // true is left out.
            if (shouldEncodeElementDefault(descriptor, 8) || !value.isAnimationEnabled) encodeBooleanElement(descriptor, 8, value.isAnimationEnabled)
            if (shouldEncodeElementDefault(descriptor, 9) || value.lastSavedVersionName != "") encodeStringElement(descriptor, 9, value.lastSavedVersionName)
            if (shouldEncodeElementDefault(descriptor, 10) || !value.isSoundEnabled) encodeBooleanElement(descriptor, 10, value.isSoundEnabled)
            // compareTo against 80f decides the default: a volume of 80f is skipped, while 50f is
            // written as element 11.
            if (shouldEncodeElementDefault(descriptor, 11) || value.soundVolume.compareTo(80f) != 0) encodeFloatElement(descriptor, 11, value.soundVolume)
            if (shouldEncodeElementDefault(descriptor, 12) || !value.isHapticFeedbackEnabled) encodeBooleanElement(descriptor, 12, value.isHapticFeedbackEnabled)
            if (shouldEncodeElementDefault(descriptor, 13) || !value.isFireWorksAnimationEnabled) encodeBooleanElement(descriptor, 13, value.isFireWorksAnimationEnabled)
            if (shouldEncodeElementDefault(descriptor, 14) || !value.isSendStatisticsEnabled) encodeBooleanElement(descriptor, 14, value.isSendStatisticsEnabled)
            if (shouldEncodeElementDefault(descriptor, 15) || !value.isUseAdvertisingIdEnabled) encodeBooleanElement(descriptor, 15, value.isUseAdvertisingIdEnabled)
        }
    }

    /**
     * Rebuilds a SettingsModel from whichever elements the input holds, in whatever order they
     * arrive.
     */
    override fun deserialize(decoder: Decoder): SettingsModel {
        return decoder.decodeStructure(descriptor) {
            // Absent elements keep their default values
            var isLearningPassed = false
            var isGdprAccepted = false
            var isAgeCoppaAccepted = false
            var launchCounter = 0
            var reviewApiWasShown = false
            // This is read from the current default locale on each call, so the fallback can
            // differ between devices or runs.
            var localeCode: String = Locale.getDefault().language
            var initialLanguageWasSet = false
            var allowSecurity = false
            var isAnimationEnabled = true
            var lastSavedVersionName: String = ""
            var isSoundEnabled = true
            var soundVolume = 80f
            var isHapticFeedbackEnabled = true
            var isFireWorksAnimationEnabled = true
            var isSendStatisticsEnabled = true
            var isUseAdvertisingIdEnabled = true
            var index = 0
            // Each pass asks the decoder for the next element present in the input; if an element
            // appears twice, the later value replaces the earlier one.
            while (true) {
                index = decodeElementIndex(descriptor)
                when (index) {
                    0 -> isLearningPassed = decodeBooleanElement(descriptor, 0)
                    1 -> isGdprAccepted = decodeBooleanElement(descriptor, 1)
                    2 -> isAgeCoppaAccepted = decodeBooleanElement(descriptor, 2)
                    3 -> launchCounter = decodeIntElement(descriptor, 3)
                    4 -> reviewApiWasShown = decodeBooleanElement(descriptor, 4)
                    5 -> localeCode = decodeStringElement(descriptor, 5)
                    6 -> initialLanguageWasSet = decodeBooleanElement(descriptor, 6)
                    7 -> allowSecurity = decodeBooleanElement(descriptor, 7)
                    8 -> isAnimationEnabled = decodeBooleanElement(descriptor, 8)
                    9 -> lastSavedVersionName = decodeStringElement(descriptor, 9)
                    10 -> isSoundEnabled = decodeBooleanElement(descriptor, 10)
                    11 -> soundVolume = decodeFloatElement(descriptor, 11)
                    12 -> isHapticFeedbackEnabled = decodeBooleanElement(descriptor, 12)
                    13 -> isFireWorksAnimationEnabled = decodeBooleanElement(descriptor, 13)
                    14 -> isSendStatisticsEnabled = decodeBooleanElement(descriptor, 14)
                    15 -> isUseAdvertisingIdEnabled = decodeBooleanElement(descriptor, 15)
                    // DECODE_DONE ends the loop once the input has no more elements, and any other
                    // index outside 0 to 15 falls through to the exception below.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
            // Arguments go by position, so their order must match SettingsModel's constructor
            // parameters as well as the element indices above.
            SettingsModel(
                isLearningPassed,
                isGdprAccepted,
                isAgeCoppaAccepted,
                launchCounter,
                reviewApiWasShown,
                localeCode,
                initialLanguageWasSet,
                allowSecurity,
                isAnimationEnabled,
                lastSavedVersionName,
                isSoundEnabled,
                soundVolume,
                isHapticFeedbackEnabled,
                isFireWorksAnimationEnabled,
                isSendStatisticsEnabled,
                isUseAdvertisingIdEnabled
            )
        }
    }
}
