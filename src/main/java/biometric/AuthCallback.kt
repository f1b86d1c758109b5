package biometric

import androidx.biometric.BiometricPrompt

/**
 * Authentication callback that routes results through the manager's [BiometricPromptManager.resultChannel].
 */
class AuthCallback(val manager: BiometricPromptManager) : BiometricPrompt.AuthenticationCallback() {

    /**
     * Only the error text is forwarded, wrapped in an AuthenticationError.
     */
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        manager.resultChannel.trySend(AuthenticationError(errString.toString()))
    }

    override fun onAuthenticationFailed() {
        manager.resultChannel.trySend(AuthFailed)
    }

    /**
     * The AuthenticationResult itself is dropped; collectors see only AuthSucceeded.
     */
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        manager.resultChannel.trySend(AuthSucceeded)
    }
}
