package app.widget.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.ui.actions.BiometricEnrollAction
import app.ui2.PlaybackControls
import app.util.ActionsHolder
import biometric.AuthState
import biometric.BiometricPromptManager
import buttons.ActionButton
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

/**
 * Composable content that shows either the biometric enrollment button or the playback controls.
 *
 * @property controller Controller for biometric authentication.
 * @property authState Current authentication state.
 * @property navigator Handles navigation.
 * @property actions Holder passed to the enrollment action.
 * @property visibleState Boolean state that determines whether to show the biometric enrollment UI.
 */
class ComposeContentLambda(
    private val controller: BiometricPromptManager,
    private val authState: AuthState,
    private val navigator: NavHostController,
    private val actions: ActionsHolder,
    private val visibleState: MutableState<Boolean>
) {
    /**
     * Renders the Compose UI based on the current [visibleState].
     * If [visibleState] is true, shows a biometric enrollment button.
     * Otherwise, renders the playback controls.
     */
    @Composable
    operator fun invoke(modifier: Modifier) {
        /**
         * If visibleState is true, render the biometric enrollment button.
         * Otherwise, render the default playback controls.
         */
        if (visibleState.value) {
            /**
             * Remembers and creates the [BiometricEnrollAction] instance,
             * recreating it only when any of its dependencies change.
             */
            val action = remember(controller, authState, navigator, actions) {
                // The keys are constructor vals, so they never change within one instance; the
                // action is rebuilt only when this branch enters composition again.
                BiometricEnrollAction(controller, authState, navigator, actions)
            }
            // Reading visibleState.value during composition means changing it from outside
            // recomposes this content and swaps the branch.
            ActionButton(action)
            } else {
                // Taking this branch drops the remembered action from composition, so showing
                // enrollment again builds a new BiometricEnrollAction.
                PlaybackControls()
            }
    }
}
