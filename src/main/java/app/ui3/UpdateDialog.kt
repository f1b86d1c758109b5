package app.ui3

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import io.pelvivia.app.R
import logging.LogUtil
import org.koin.compose.koinInject
import playupdater.PlayAppUpdater
import theme.ColorScheme
import updater.AppUpdater

/**
 * The update dialog of app/compose/UpdateDialogContent.kt (its AlertDialog branch), written here
 * over the public material3 AlertDialog: the title, the four-part body, and the Update button,
 * which asks Play for the update (PlayAppUpdater, the in-app update GPActivity registers). A
 * required update can't be dismissed (the tree's onDismissRequest does nothing); a suggested one
 * goes on a tap outside or back. The tree's export button beside Update is not here.
 */
@Composable
fun UpdateDialog(required: Boolean, onDismiss: () -> Unit) {
    val updater = koinInject<AppUpdater>() as PlayAppUpdater
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { }
    // Only parts one and two are separated, by a blank line; the others follow on.
    val body = stringResource(R.string.dialog_update_body_part1) + "\n\n" +
        stringResource(R.string.dialog_update_body_part2) +
        stringResource(R.string.dialog_update_part3) +
        stringResource(R.string.dialog_update_part4)
    AlertDialog(
        onDismissRequest = { if (!required) onDismiss() },
        confirmButton = { },
        dismissButton = {
            TextButton(onClick = {
                updater.appUpdateManager.appUpdateInfo
                    .addOnSuccessListener { updater.onUpdateInfo(it, launcher) }
                    .addOnFailureListener { LogUtil.logError("UpdateDialog", "No update info: $it") }
            }) { Text(stringResource(R.string.update_dialog_button_update), color = AppColors.Primary) }
        },
        title = { Text(stringResource(R.string.dialog_update_title)) },
        text = { Text(body) },
        shape = RoundedCornerShape(10.dp),
        containerColor = Color(ColorScheme.tone4.toULong()),
        titleContentColor = AppColors.Content,
        textContentColor = AppColors.Content,
    )
}
