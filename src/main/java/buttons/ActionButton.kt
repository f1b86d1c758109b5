package buttons

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.ui.actions.BiometricEnrollAction
import app.ui.actions.DeferredAction
import app.ui2.ComposeUtils
import io.pelvivia.app.R

/** The app lock's "set up" button: runs the enrollment action, throttled (DeferredAction kind 1). */
@Composable
fun ActionButton(action: BiometricEnrollAction) {
    val onClick = remember(action) { DeferredAction(action, 1) }
    TextButton(onClick = { onClick() }) {
        ComposeUtils.AppText(text = stringResource(R.string.biometric_enroll))
    }
}
