package biometric

/**
 * Why biometric or device-credential authentication can't be used, from
 * BiometricManager.canAuthenticate (see availabilityCheck).
 */
sealed interface AuthState

/** BIOMETRIC_ERROR_HW_UNAVAILABLE (1): the hardware can't be used now. */
data object HardwareUnavailable : AuthState

/** BIOMETRIC_ERROR_NONE_ENROLLED (11): no biometric or device credential is set up. */
data object BiometricStateNone : AuthState

/** BIOMETRIC_ERROR_NO_HARDWARE (12): the device has no hardware for it. */
data object FeatureUnavailable : AuthState
