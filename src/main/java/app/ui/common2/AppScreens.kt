package app.ui.common2

import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/** Shared screen pieces the screens and dialogs name as AppScreens. */
object AppScreens {
    /** The app's font family (the device's sans-serif; the tree has no font resource) in the given weight. */
    fun buildContextProvider(weight: FontWeight): FontFamily =
        FontFamily(Font(DeviceFontFamilyName("sans-serif"), weight))
}
