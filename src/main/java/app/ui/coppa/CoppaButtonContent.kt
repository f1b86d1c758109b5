/*
 * Shows the label of an accept or decline button as 8 dp padded text, with both the string
 * resource and the colour chosen by the accept flag.
 */
package app.ui.coppa

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.text.TextStyles
import app.ui2.ComposeUtils
import io.pelvivia.app.R
import theme.ColorScheme

@Composable
fun CoppaButtonContent(
    accept: Boolean,
) {
    Text(
        text = when {
            // true gives coppa_accept and false gives coppa_decline.
            accept -> stringResource(R.string.coppa_accept)
            else -> stringResource(R.string.coppa_decline)
        },
        modifier = Modifier
            .padding(8.dp),
        color = Color(when {
            // The chosen ColorScheme value goes through toULong into Color, which reads it as a
            // packed colour value: tone3 for accept, tone7 otherwise.
            accept -> ColorScheme.tone3
            else -> ColorScheme.tone7
        }.toULong()),
        fontFamily = TextStyles.buildContextProvider(ComposeUtils.defaultSpec()),
    )
}
