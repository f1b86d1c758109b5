package app.navigation2

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.pelvivia.app.R

/** The permission dialogs that app/compose/DualModeLambda.java replays. */
object ComposeUtils {
    /**
     * While enabled, the notification-permission dialog: Allow runs onAllow, Later runs onLater,
     * a tap outside or back runs onDismiss.
     */
    @JvmStatic
    @Composable
    fun PermissionDialogs(enabled: Boolean, onAllow: () -> Unit, onLater: () -> Unit, onDismiss: () -> Unit) {
        if (!enabled) return
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(stringResource(R.string.allow_push_dialog_title)) },
            text = { Text(stringResource(R.string.allow_push_dialog_body)) },
            confirmButton = { TextButton(onClick = onAllow) { Text(stringResource(R.string.allow_push_dialog_allow)) } },
            dismissButton = { TextButton(onClick = onLater) { Text(stringResource(R.string.allow_push_dialog_later)) } },
        )
    }
}
