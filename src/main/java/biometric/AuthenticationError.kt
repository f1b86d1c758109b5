package biometric

/**
 * Authentication error with message.
 */
data class AuthenticationError(val error: String) : AuthResult
