package haptic

import app.domain.models.SettingsModel

/** The vibration settings page's state: the stored switch (app.settings.SettingsCopyCoroutine copies the latest settings into it). */
data class HapticFeedbackState(
    val settings: SettingsModel = SettingsModel(),
    val isHapticFeedbackEnabled: Boolean = true,
)
