package app.text

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.ui.common2.AppScreens

/** Text helpers the COPPA buttons name as TextStyles. */
object TextStyles {
    /** The app's font family in the given weight, as AppScreens.buildContextProvider makes it. */
    fun buildContextProvider(weight: FontWeight): FontFamily = AppScreens.buildContextProvider(weight)
}
