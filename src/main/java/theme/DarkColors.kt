package theme

import androidx.compose.ui.graphics.Color

/** Colours of the dark theme that the home-screen widget draws with. */
object DarkColors {
    val text = Color(0xFFE6E1E5)
    val background = Color(0xFF1C1B1F)
}
