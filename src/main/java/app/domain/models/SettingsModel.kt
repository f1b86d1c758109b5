/*
 * Holds the app's settings as one immutable, serializable record in which every field has a
 * default, so an instance can be built or decoded from any subset of values. The localeCode
 * default is read from the JVM default locale each time an instance is built without one. The
 * companion copy builds a new record from an existing one, choosing field by field between the
 * current value and a passed one by a bit mask.
 */
package app.domain.models

import kotlinx.serialization.Serializable
import java.util.Locale

/**
 * Contains app settings information
 */
@Serializable
data class SettingsModel(
    val isLearningPassed: Boolean = false,
    val isGdprAccepted: Boolean = false,
    val isAgeCoppaAccepted: Boolean = false,
    val launchCounter: Int = 0,
    val reviewApiWasShown: Boolean = false,
    val localeCode: String = Locale.getDefault().language,
    val initialLanguageWasSet: Boolean = false,
    val allowSecurity: Boolean = false,
    val isAnimationEnabled: Boolean = true,
    val lastSavedVersionName: String = "",

    val isSoundEnabled: Boolean = true,
    val soundVolume: Float = 80f,
    val isHapticFeedbackEnabled: Boolean = true,
    val isFireWorksAnimationEnabled: Boolean = true,
    val isSendStatisticsEnabled: Boolean = true,
    val isUseAdvertisingIdEnabled: Boolean = true,
) {
    companion object {
        /**
         * The copy that the Java update steps in app.preferences call: a set bit i in mask keeps
         * field i (declaration order) of current; a clear bit takes the value passed for it.
         * reviewApiWasShown (bit 4) and initialLanguageWasSet (bit 6) have no parameter and are
         * reset to false when their bit is clear.
         */
        @JvmStatic
        fun copy(
            current: SettingsModel,
            isLearningPassed: Boolean,
            isGdprAccepted: Boolean,
            isAgeCoppaAccepted: Boolean,
            launchCounter: Int,
            localeCode: String?,
            allowSecurity: Boolean,
            isAnimationEnabled: Boolean,
            lastSavedVersionName: String?,
            isSoundEnabled: Boolean,
            soundVolume: Float,
            isHapticFeedbackEnabled: Boolean,
            isFireWorksAnimationEnabled: Boolean,
            isSendStatisticsEnabled: Boolean,
            isUseAdvertisingIdEnabled: Boolean,
            mask: Int,
        ): SettingsModel {
            // Tests one bit of mask. The infix and binds tighter than !=, so this reads as (mask
            // and (1 shl bit)) != 0. For example, mask = 5 (binary 101) keeps fields 0 and 2 and
            // replaces field 1 with the passed value.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // With mask 0xFFFF every field of current is kept, giving an equal copy, and bits
            // above 15 have no effect. localeCode and lastSavedVersionName may be null only when
            // their bits (5 and 9) are set. If a bit is clear, a null argument throws
            // NullPointerException at !!.
            return SettingsModel(
                isLearningPassed = if (keep(0)) current.isLearningPassed else isLearningPassed,
                isGdprAccepted = if (keep(1)) current.isGdprAccepted else isGdprAccepted,
                isAgeCoppaAccepted = if (keep(2)) current.isAgeCoppaAccepted else isAgeCoppaAccepted,
                launchCounter = if (keep(3)) current.launchCounter else launchCounter,
                reviewApiWasShown = keep(4) && current.reviewApiWasShown,
                localeCode = if (keep(5)) current.localeCode else localeCode!!,
                initialLanguageWasSet = keep(6) && current.initialLanguageWasSet,
                allowSecurity = if (keep(7)) current.allowSecurity else allowSecurity,
                isAnimationEnabled = if (keep(8)) current.isAnimationEnabled else isAnimationEnabled,
                lastSavedVersionName = if (keep(9)) current.lastSavedVersionName else lastSavedVersionName!!,
                isSoundEnabled = if (keep(10)) current.isSoundEnabled else isSoundEnabled,
                soundVolume = if (keep(11)) current.soundVolume else soundVolume,
                isHapticFeedbackEnabled = if (keep(12)) current.isHapticFeedbackEnabled else isHapticFeedbackEnabled,
                isFireWorksAnimationEnabled = if (keep(13)) current.isFireWorksAnimationEnabled else isFireWorksAnimationEnabled,
                isSendStatisticsEnabled = if (keep(14)) current.isSendStatisticsEnabled else isSendStatisticsEnabled,
                isUseAdvertisingIdEnabled = if (keep(15)) current.isUseAdvertisingIdEnabled else isUseAdvertisingIdEnabled,
            )
        }
    }
}
