/*
 * Draws one selectable icon tile: an 80 dp rounded square with a Primary border and Background
 * fill, holding the icon tinted with the given color. A tap goes through clickAction with the
 * tile's title and icon resource, and clickAction decides whether onClick receives a key.
 */
package app.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.Background
import app.theme.Primary

@Composable
fun CategoryItem(
    icon: Int,
    title: String,
    onClick: (String) -> Unit,
    color: Long
) {
    // The same 10 dp shape is used for clip and border so the border follows the rounded corners.
    // Because clickable comes after clip, the tap ripple stays inside that shape.
    Box(
        modifier = Modifier
            .padding(5.dp)
            .size(80.dp)
            .clip(RoundedCornerShape(10.dp))
            .border(BorderStroke(1.dp, Primary), RoundedCornerShape(10.dp))
            .background(Background)
            .clickable { clickAction(title, icon, onClick) },
        contentAlignment = Alignment.Center
    ) {
        // Color(Long) reads color as a packed 0xAARRGGBB value, so 0xFF000000 gives opaque black.
        // With contentDescription set to null, screen readers skip the icon.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(45.dp),
            tint = Color(color)
        )
    }
}
