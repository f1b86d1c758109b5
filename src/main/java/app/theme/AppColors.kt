/*
 * Maps theme.ColorScheme tones to colour roles. Accent and hintTint are aliases, so they always
 * equal Primary and Muted.
 */
package app.theme

import androidx.compose.ui.graphics.Color
import theme.ColorScheme

/** Colours the app's screens use by role. */
object AppColors {
    val Primary = Color(ColorScheme.tone1.toULong())
    val Accent = Primary
    val OnAccent = Color(ColorScheme.tone2.toULong())
    val Content = Color(ColorScheme.tone3.toULong())
    val Muted = Color(ColorScheme.tone6.toULong())
    val DialogContainer = Color(ColorScheme.tone5.toULong())
    val hintTint = Muted
}
