/*
 * Draws the label of one of five buttons inside a RowScope, picking a string resource and a text
 * style by kind and passing them to AppText. The RowScope is taken but not used for layout, so the
 * kind alone decides what appears.
 */
package app.navigation.content

import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.common.AppText
import io.pelvivia.app.R

class ButtonContent(val kind: Int) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Kinds 1 and 2 pass only the text, so size, color and padding fall back to AppText's
        // defaults. Any kind above 3, and any negative kind, lands in the else branch.
        when (kind) {
            0 -> {
                val s = stringResource(R.string.import_data_button_text)
                // Typography is read from MaterialTheme during composition, so the size follows
                // the enclosing theme rather than a fixed value.
                val c3 = MaterialTheme.typography
                // Kind 0 sizes from c3.labelSmall.fontSize, while kinds 3 and 4 use c3.titleSmall.fontSize.
                val fontSize = c3.labelSmall.fontSize
                AppText(text = s, fontSize = fontSize)
            }
            1 -> {
                val s = stringResource(R.string.button_next)
                AppText(text = s)
            }
            2 -> {
                val s = stringResource(R.string.bad_time_settings_screen_button_text)
                AppText(text = s)
            }
            3 -> {
                val s = stringResource(R.string.preview_modal_crate_button)
                // Kinds 3 and 4 are styled alike: 10.dp padding, AppColors.OnAccent and the
                // c3.titleSmall.fontSize size. Only their labels differ.
                val modifier = Modifier.padding(10.dp)
                val c3 = MaterialTheme.typography
                val fontSize = c3.titleSmall.fontSize
                AppText(modifier = modifier, text = s, color = AppColors.OnAccent, fontSize = fontSize)
            }
            else -> {
                val s = stringResource(R.string.detailed_screen_create_notification_button)
                val modifier = Modifier.padding(10.dp)
                val c3 = MaterialTheme.typography
                val fontSize = c3.titleSmall.fontSize
                AppText(modifier = modifier, text = s, color = AppColors.OnAccent, fontSize = fontSize)
            }
        }
    }
}
