package theme

import androidx.compose.ui.graphics.Color

/** Colours of the light theme that the home-screen widget and the add-habit list draw with. */
object LightColors {
    val text = Color(0xFF1C1B1F)
    val border = Color(0xFFE3E1E6)
}
