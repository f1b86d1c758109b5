package biometric

import app.common.ComposeUtils
import authprompt.PromptResult

/**
 * Authentication callback that routes results through the manager's [BiometricPromptManager.resultChannel].
 */
class AuthCallback(val manager: BiometricPromptManager) : ComposeUtils() {

    /**
     * Only the error text is forwarded, wrapped in an AuthenticationError.
     */
    override fun setMessage(errString: CharSequence) {
        manager.resultChannel.offer(AuthenticationError(errString.toString()))
    }

    override fun onReset() {
        manager.resultChannel.offer(AuthFailed)
    }

    /**
     * The PromptResult itself is dropped; collectors see only AuthSucceeded.
     */
    override fun onBind(result: PromptResult) {
        manager.resultChannel.offer(AuthSucceeded)
    }
}
