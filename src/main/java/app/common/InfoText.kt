/*
 * Shows a settings page's explanation text, centred and in the theme's medium body style, for
 * example under the animation switches.
 */
package app.common

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/** An explanation under a settings screen's switches. */
@Composable
fun InfoText(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
}
