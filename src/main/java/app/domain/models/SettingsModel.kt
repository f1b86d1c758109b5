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
)
