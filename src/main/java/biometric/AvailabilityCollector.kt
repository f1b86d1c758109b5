@file:JvmName("AvailabilityCollector")

package biometric

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body that emits `null`, then a result if biometric/device-credential
 * authentication is unavailable.
 */
fun availabilityCheck(manager: BiometricPromptManager): suspend FlowCollector<Any?>.() -> Unit = {
    emit(null)
    when (canAuthenticate(manager)) {
        // Only codes 1, 11 and 12 emit a result; 0, -1, -2 and any other code leave just the
        // initial null.
        1 -> emit(HardwareUnavailable)
        11 -> emit(BiometricStateNone)
        12 -> emit(FeatureUnavailable)
    }
}

private fun canAuthenticate(manager: BiometricPromptManager): Int {
    val compat = manager.authenticatorInternal

    val authenticators = manager.authenticators

    return compat.canAuthenticate(authenticators)
}
