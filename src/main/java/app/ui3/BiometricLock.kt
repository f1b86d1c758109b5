package app.ui3

import android.widget.Toast
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.onboarding.OnboardingViewModel
import app.settings.screen.SettingsScreenContent
import app.state.AppState
import biometric.AuthFailed
import biometric.AuthSucceeded
import biometric.AuthenticationError
import biometric.BiometricPromptManager
import io.pelvivia.app.R
import kotlinx.coroutines.flow.StateFlow
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The app lock (the part of ScreenUtils.showBiometricScreen that guards the app): while the user
 * has the lock on (SettingsModel.allowSecurity) and has not authenticated since the activity was
 * built, the locked logo shows instead of content. The biometric prompt opens when the lock first
 * shows and on each tap of the logo; a success unlocks.
 */
@Composable
fun BiometricLock(content: @Composable () -> Unit) {
    val activity = LocalActivity.current as FragmentActivity
    val biometricViewModel = koinViewModel<OnboardingViewModel>(parameters = { parametersOf(activity) })
    // The prompt manager is resolved with the current activity as its parameter.
    val authenticator = koinInject<BiometricPromptManager>(parameters = { parametersOf(activity) })
    @Suppress("UNCHECKED_CAST")
    val uiState by (biometricViewModel.uiState as StateFlow<AppState>).collectAsStateWithLifecycle()
    var unlocked by remember { mutableStateOf(false) }

    LaunchedEffect(authenticator) {
        authenticator.promptFlow.collect { result ->
            when (result) {
                AuthSucceeded -> unlocked = true
                AuthFailed -> Toast.makeText(activity, R.string.authentication_failed, Toast.LENGTH_SHORT).show()
                is AuthenticationError -> Toast.makeText(activity, R.string.authentication_error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    if (uiState.settings.allowSecurity && !unlocked) {
        LaunchedEffect(Unit) { authenticator.showPrompt() }
        SettingsScreenContent(2) { authenticator.showPrompt() }
    } else {
        content()
    }
}
