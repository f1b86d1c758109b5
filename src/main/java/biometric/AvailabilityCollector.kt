package biometric

import android.hardware.biometrics.BiometricManager
import android.os.Build
import android.util.Log
import app.common.UiHelpers
import app.flow2.FlowCollector
import authprompt.BiometricApi29
import authprompt.BiometricApi30
import authprompt.KeyguardHelper
import crypto.CryptoObjects
import inject.ContextInjector
import io.pelvivia.app.R
import java.lang.reflect.InvocationTargetException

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
    val sdkInt = Build.VERSION.SDK_INT
    val compat = manager.authenticatorInternal
    val impl = compat.platformManager as BiometricManager?

    val authenticators = manager.authenticators

    // Below API 30 the status is built from keyguard and legacy checks; from API 30 the platform
    // is given the bitmask directly.
    if (sdkInt < 30) {
        if (!UiHelpers.isCapabilitySupported(authenticators)) {
            // -2 stands for an authenticator combination that showPrompt rejects as unsupported on
            // this API level.
            return -2
        }

        if (authenticators == 0) {
            return 12
        }
        val context = (compat.injector as ContextInjector).context
        if (KeyguardHelper.getManager(context) == null) {
            return 12
        }

        if (UiHelpers.hasHighFlag(authenticators)) {
            // Device credential allowed: usable only if the device is secured
            val km2 = KeyguardHelper.getManager(context)
            // Device credential counts as available only when a keyguard manager exists and the
            // device is secured; otherwise 11.
            return if (km2 == null || !KeyguardHelper.isDeviceSecure(km2)) 11 else 0
        }

        if (sdkInt != 29) {
            return compat.legacyStatus()
        }

        // API 29 with weak biometrics: ask the platform directly
        if ((authenticators and 255) == 255) {
            // Per the mapping in showPrompt, 255 is BIOMETRIC_WEAK; it is checked without the
            // crypto probe below.
            return if (impl != null) BiometricApi29.canAuthenticate(impl)
            else {
                Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
                1
            }
        }

        // Use reflected canAuthenticate(CryptoObject) on API 29
        val canAuthCryptoMethod = BiometricApi29.cryptoCheckMethod()
        if (canAuthCryptoMethod != null) {
            val cryptoObject = CryptoObjects.toPlatform(CryptoObjects.createFake())
            if (cryptoObject != null) {
                try {
                    val result = if (sdkInt == 29) canAuthCryptoMethod.invoke(impl, cryptoObject) else null
                    // A non-Int result or any of the three caught exceptions falls through to the
                    // plain platform check.
                    if (result is Int) return result
                    Log.w("BiometricManager", "Invalid return type for canAuthenticate(CryptoObject).")
                } catch (e: IllegalAccessException) {
                    Log.w("BiometricManager", "Failed to invoke canAuthenticate(CryptoObject).", e)
                } catch (e: IllegalArgumentException) {
                    Log.w("BiometricManager", "Failed to invoke canAuthenticate(CryptoObject).", e)
                } catch (e: InvocationTargetException) {
                    Log.w("BiometricManager", "Failed to invoke canAuthenticate(CryptoObject).", e)
                }
            }
        }

        // Reflection failed or unavailable: fall back to the platform check
        var status = if (impl != null) BiometricApi29.canAuthenticate(impl)
        else {
            Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
            1
        }

        // Some device models are treated as having strong biometrics
        val model = Build.MODEL
        var assumeStrong = false
        if (Build.VERSION.SDK_INT < 30 && model != null) {
            val strongModels = context.resources.getStringArray(R.array.assume_strong_biometrics_models)
            for (strongModel in strongModels) {
                if (model == strongModel) {
                    assumeStrong = true
                    break
                }
            }
        }
        // Listed models skip this recheck and keep the platform status as is.
        if (!assumeStrong && status == 0) {
            val km = KeyguardHelper.getManager(context)
            // Status 0 becomes the legacy status on an unsecured device, and -1 on a secured one
            // whose legacy check is not 0.
            status = if (km == null || !KeyguardHelper.isDeviceSecure(km)) {
                compat.legacyStatus()
            } else if (compat.legacyStatus() != 0) {
                -1
            } else {
                0
            }
        }
        return status
    }

    if (impl != null) {
        return BiometricApi30.canAuthenticate(impl, authenticators)
    }
    Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
    return 1
}
