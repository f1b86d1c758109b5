/*
 * Sets a shared Compose boolean from a biometric authentication state when run as a suspending
 * effect. The none state publishes false, every other state publishes true, and each outcome is
 * logged.
 */
package app.ui.actions

import android.util.Log
import logging.LogUtil
import biometric.AuthState
import biometric.BiometricStateNone
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

/** Effect that publishes whether biometric authentication is set for [biometricState]. */
class BiometricStatusLambda(
    val biometricState: AuthState,
    val authenticated: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LogUtil.logInfo("BiometricContent", "запущен: ")
        // Only the single BiometricStateNone value yields false; any other AuthState counts as
        // set.
        if (biometricState == BiometricStateNone) {
            LogUtil.logInfo("BiometricContent", "Biometric authentication not set after resume")
            authenticated.value = false
        } else {
            // The set case logs twice, once to the Android log and once through LogUtil.
            Log.d("BiometricContent", "Biometric authentication set")
            LogUtil.logInfo("BiometricContent", "Biometric authentication set")
            authenticated.value = true
        }
    }
}
