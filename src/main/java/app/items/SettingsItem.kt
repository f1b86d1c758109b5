/*
 * One tappable settings row; the caller's modifier is applied first, then the full width, the
 * click handling and the padding.
 */
package app.items

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.components.appClickable
import app.theme.AppColors

/** A settings row that opens something: icon, title and a chevron; a tap anywhere calls onClick. */
@Composable
fun SettingsItem(
    title: String,
    icon: ImageVector,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The click handler is added before the padding, so the 12dp above and below the content also
    // responds to taps.
    Row(
        modifier = modifier.fillMaxWidth().appClickable(onClick = onClick).padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null description marks the icon as decorative, so screen readers read only the title.
        Icon(imageVector = icon, contentDescription = null, tint = AppColors.Accent, modifier = Modifier.padding(end = 8.dp))
        // With weight(1f), the title takes whatever width the two icons leave, which keeps the
        // chevron at the row's end.
        Text(text = title, modifier = Modifier.weight(1f))
        // The auto-mirrored arrow flips in right-to-left layouts.
        Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
    }
}
