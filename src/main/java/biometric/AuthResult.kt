package biometric

/** How a biometric prompt ended, as BiometricPromptManager's result flow gives it. */
sealed interface AuthResult

/** A try the prompt did not recognise; the prompt stays up for another. */
data object AuthFailed : AuthResult

/** The user authenticated. */
data object AuthSucceeded : AuthResult
