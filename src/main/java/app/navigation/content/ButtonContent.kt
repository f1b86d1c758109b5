package app.navigation.content

import V.d3_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.theme.Palette
import app.ui2.ComposeUtils
import io.pelvivia.app.R

class ButtonContent(val kind: Int) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // kind selects the label, and any value above 3 shows the create-notification text. Kinds
        // 1 and 2 keep AppText's default modifier, color and size.
        when (kind) {
            0 -> {
                val s = stringResource(R.string.import_data_button_text)
                val c3 = d3_2.a.current
                // Kind 0 sizes from c3.o.a.b, while kinds 3 and 4 use c3.i.a.b.
                val fontSize = c3.o.a.b
                ComposeUtils.AppText(text = s, fontSize = fontSize)
            }
            1 -> {
                val s = stringResource(R.string.button_next)
                ComposeUtils.AppText(text = s)
            }
            2 -> {
                val s = stringResource(R.string.bad_time_settings_screen_button_text)
                ComposeUtils.AppText(text = s)
            }
            3 -> {
                val s = stringResource(R.string.preview_modal_crate_button)
                // Kinds 3 and 4 are styled alike: 10.dp through b_2.i, Palette.ButtonText and the
                // c3.i.a.b size. Only their labels differ.
                val modifier = b_2.i(Modifier, 10.dp)
                val c3 = d3_2.a.current
                val fontSize = c3.i.a.b
                ComposeUtils.AppText(modifier = modifier, text = s, color = Palette.ButtonText, fontSize = fontSize)
            }
            else -> {
                val s = stringResource(R.string.detailed_screen_create_notification_button)
                val modifier = b_2.i(Modifier, 10.dp)
                val c3 = d3_2.a.current
                val fontSize = c3.i.a.b
                ComposeUtils.AppText(modifier = modifier, text = s, color = Palette.ButtonText, fontSize = fontSize)
            }
        }
    }
}
