/*
 * Draws an outlined button labelled with the backup-import text and hands every tap to the
 * caller's onClick.
 */
package restore

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.pelvivia.app.R

/** Restores the habits from a backup file instead of starting anew. */
@Composable
fun RestoreButton(onClick: () -> Unit) {
    // fillMaxWidth(0.8f) takes 80% of the parent's width, so 288dp of a 360dp column, and the
    // vertical padding keeps it apart from neighbouring buttons.
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(0.8f).padding(vertical = 4.dp),
    ) { Text(stringResource(R.string.import_data_button_text)) }
}
