package biometric.state

import app.domain.models.SettingsModel
import biometric.AuthState

/**
 * Represents the state of the biometric page.
 *
 * @param settings biometric settings data holder
 * @param hardwareResult hardware authentication result
 * @param alertDialogState content alert dialog visibility
 */
data class BiometricPageState(
    val settings: SettingsModel = SettingsModel(),
    val hardwareResult: AuthState? = null,
    val alertDialogState: Boolean = false
)
