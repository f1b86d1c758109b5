package app.components

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Makes an element the app shows (an image, a card) answer taps. */
fun Modifier.appClickable(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
