package app.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import theme.TextPrimary
import theme.TextSecondary
import app.common.AppText
import ui.appFont

/**
 * Button label: variants 0 and 1 are text-button labels in the primary and
 * secondary text colors, any other variant is a plain button label.
 */
@Composable
fun RowScope.ButtonContent(text: String, variant: Int) {
    // Any variant other than 0 or 1, negatives included, falls to AppText with no color or font
    // set here.
    when (variant) {
        0 -> {
            Text(
                text = text,
                color = TextPrimary,
                fontFamily = FontFamily(appFont())
            )
        }

        1 -> {
            Text(
                text = text,
                color = TextSecondary,
                fontFamily = FontFamily(appFont())
            )
        }

        else -> {
            AppText(text = text)
        }
    }
}
