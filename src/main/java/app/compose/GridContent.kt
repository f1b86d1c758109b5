/*
 * Adds one CategoryItem to a lazy grid for each entry of IconCatalog.iconResources, giving every
 * tile the same color, title and click callback.
 */
package app.compose

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import app.icons.IconCatalog

fun LazyGridScope.GridContent(
    color: Long,
    title: String,
    onItemClick: (String) -> Unit
) {
    items(IconCatalog.iconResources) { icon ->
        CategoryItem(
            icon = icon,
            color = color,
            title = title,
            onClick = onItemClick
        )
    }
}
