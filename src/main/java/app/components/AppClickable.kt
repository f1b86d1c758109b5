package app.components

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Makes an element the app shows (an image, a card, a text) answer taps, while enabled. */
fun Modifier.appClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier = clickable(enabled = enabled, onClick = onClick)
