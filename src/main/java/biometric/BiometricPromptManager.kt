package biometric

import android.content.Intent
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import io.pelvivia.app.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Manages biometric and/or device-credential authentication.
 *
 * Exposes the prompt's results as a [Flow] ([promptFlow])
 * for the UI layer to collect.
 */
class BiometricPromptManager(val activity: FragmentActivity) {

    val resultChannel = Channel<AuthResult>()

    /** Observes prompt results as they arrive. */
    val promptFlow: Flow<AuthResult> = resultChannel.receiveAsFlow()

    /** Bitmask of allowed authenticator types for the running API level. */
    val authenticators: Int = if (Build.VERSION.SDK_INT >= 30) 32783 else 15

    val authenticatorInternal: BiometricManager = BiometricManager.from(activity)

    companion object {
        @JvmStatic
        @Composable
        fun rememberBiometricPrompt(
            biometricPromptManager: BiometricPromptManager,
        ): ManagedActivityResultLauncher<Intent, ActivityResult> =
            rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { biometricPromptManager.showPrompt() }
    }

    fun showPrompt() {
        val title = activity.getString(R.string.bio_title)
        val body = activity.getString(R.string.bio_body)

        // PromptInfo's build() requires exactly one of negative text or device credential. Below API 30
        // the mask is 15 (BIOMETRIC_STRONG), which excludes device credential, so a cancel label
        // is needed. From API 30 the mask is 32783, which includes it, so no label may be set.
        val negativeText = if (Build.VERSION.SDK_INT < 30) {
            activity.getString(R.string.cancel)
        } else {
            null
        }

        val authCallback = AuthCallback(this)

        val promptInfo = BiometricPrompt.PromptInfo.Builder()
        promptInfo.setTitle(title)
        promptInfo.setSubtitle(body)
        if (negativeText != null) promptInfo.setNegativeButtonText(negativeText)
        promptInfo.setAllowedAuthenticators(authenticators)

        BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), authCallback).authenticate(promptInfo.build())
    }

}
