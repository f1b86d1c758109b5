package app.util

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

/**
 * What the biometric enrollment action is handed to start the system's enrollment screen with:
 * the launcher of BiometricPromptManager.rememberBiometricPrompt, which shows the prompt once the
 * user comes back.
 */
typealias ActionsHolder = ManagedActivityResultLauncher<Intent, ActivityResult>
