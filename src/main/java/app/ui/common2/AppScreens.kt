package app.ui.common2

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import ui.appFont

/** Shared screen pieces the screens and dialogs name as AppScreens. */
object AppScreens {
    /** The app's font family (ui.appFont) in the given weight. */
    fun buildContextProvider(weight: FontWeight): FontFamily = FontFamily(appFont(weight))
}
