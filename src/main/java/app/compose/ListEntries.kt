package app.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import app.animation.animatedSharedItem

/**
 * The app's list entry, replayed by app/compose/DialogLambda.java.
 */
object ListEntries {
    /**
     * The entry: icon (a drawable id, a vector or a painter), title (a shared element keyed by the
     * title between the screens of sharedScope), subtitle, and a check while selected; while
     * enabled a tap runs onClick and a long tap onLongClick.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Composable
    fun SharedListEntry(
        title: String,
        enabled: Boolean,
        onClick: () -> Unit,
        onLongClick: () -> Unit,
        subtitle: String,
        icon: Any?,
        visibilityScope: AnimatedVisibilityScope,
        sharedScope: SharedTransitionScope,
        selected: Boolean,
    ) {
        ListItem(
            modifier = Modifier.combinedClickable(enabled = enabled, onClick = onClick, onLongClick = onLongClick),
            headlineContent = {
                Text(text = title, modifier = Modifier.animatedSharedItem(true, sharedScope, visibilityScope, title))
            },
            supportingContent = { Text(text = subtitle) },
            leadingContent = when (icon) {
                is Int -> ({ Icon(painter = painterResource(icon), contentDescription = null) })
                is ImageVector -> ({ Icon(imageVector = icon, contentDescription = null) })
                is Painter -> ({ Icon(painter = icon, contentDescription = null) })
                else -> null
            },
            trailingContent = if (selected) ({ Icon(imageVector = Icons.Filled.Check, contentDescription = null) }) else null,
        )
    }
}
