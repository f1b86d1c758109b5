package app.theme

import androidx.compose.ui.graphics.Color
import theme.ColorScheme

/** Colours the app's screens use by role. */
object AppColors {
    val Primary = Color(ColorScheme.tone1.toULong())
}
