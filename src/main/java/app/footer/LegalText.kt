/*
 * Shows small print in the small body style and muted colour, with its lines centred within
 * whatever width the caller's modifier gives it.
 */
package app.footer

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.theme.AppColors

/** Small print under a settings screen, centred and muted. */
@Composable
fun LegalText(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, color = AppColors.Muted, style = MaterialTheme.typography.bodySmall, textAlign = TextAlign.Center)
}
