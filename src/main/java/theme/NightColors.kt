package theme

import androidx.compose.ui.graphics.Color

/** Colours by role in the night theme, beside MaterialColors' day ones. */
object NightColors {
    /** A widget title on the dark background. */
    val headerText = Color(ColorScheme.tone3.toULong())
}
