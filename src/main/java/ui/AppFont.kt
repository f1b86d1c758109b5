package ui

import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

/** The app's font (the device's sans-serif; the tree has no font resource) in the given weight. */
fun appFont(weight: FontWeight = FontWeight.Normal): Font = Font(DeviceFontFamilyName("sans-serif"), weight)
