package app.ui.actions

import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.navigation.NavHostController
import app.util.ActionsHolder
import biometric.AuthState
import biometric.BiometricPromptManager

/**
 * Opens the system's screen for setting up a fingerprint, face or screen lock (the app lock needs
 * one): on API 30+ the biometric enrollment for the authenticators the prompt allows, before that
 * the security settings. It starts through [actions], whose result shows the prompt.
 */
class BiometricEnrollAction(
    val controller: BiometricPromptManager,
    val authState: AuthState,
    val navigator: NavHostController?,
    val actions: ActionsHolder,
) : () -> Unit {
    override fun invoke() {
        val intent = if (Build.VERSION.SDK_INT >= 30) {
            Intent(Settings.ACTION_BIOMETRIC_ENROLL)
                .putExtra(Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED, controller.authenticators)
        } else {
            Intent(Settings.ACTION_SECURITY_SETTINGS)
        }
        actions.launch(intent)
    }
}
