/*
 * Logs and switches the shared enabled flag off when the state is FeatureUnavailable or
 * HardwareUnavailable, while any other state changes nothing.
 */
package app.widget.compose

import androidx.compose.runtime.MutableState
import logging.LogUtil.logInfo
import biometric.AuthState
import biometric.FeatureUnavailable
import biometric.HardwareUnavailable

/**
 * Sets [enabledState] to false when the feature or the hardware is unavailable.
 */
internal suspend fun checkFeatureAvailability(availability: AuthState, enabledState: MutableState<Boolean>) {
    // No branch sets the flag true, so once cleared it stays false here.
    when (availability) {
        FeatureUnavailable -> {
            logInfo("ComposeApp", "Feature unavailable")
            enabledState.value = false
        }

        HardwareUnavailable -> {
            logInfo("ComposeApp", "Hardware unavailable")
            enabledState.value = false
        }
        else->Unit
    }
}
