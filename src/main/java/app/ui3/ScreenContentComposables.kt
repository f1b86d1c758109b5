@file:JvmName("ScreenContentComposables")

package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.AppText
import app.domain.models.DayModelNew
import io.pelvivia.app.R

/* The dialog that app/habit/ui4/ScreenContent.java replays (ScreenContentComposables.Content). */
/**
 * A dialog titled label for day: its items, one a line (a tap on one runs onClick with it, and
 * onChange with it once chosen); OK runs onConfirm, Cancel and a tap outside onDismiss.
 */
@Composable
fun Content(
    day: DayModelNew,
    label: String,
    items: List<Any?>,
    modifier: Modifier = Modifier,
    itemModifier: Modifier = Modifier,
    onChange: (Any?) -> Unit,
    onClick: (Any?) -> Unit,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.button)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
        title = { Text(label) },
        text = {
            Column {
                AppText(text = day.date)
                items.forEach { item ->
                    AppText(
                        text = item.toString(),
                        modifier = itemModifier.fillMaxWidth().clickable { onClick(item); onChange(item) }.padding(8.dp),
                    )
                }
            }
        },
        modifier = modifier,
    )
}
