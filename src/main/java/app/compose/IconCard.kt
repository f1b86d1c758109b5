package app.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.ui2.StyledTextWithStyle

/**
 * Card content that displays an optional subtitle, an icon, and a title in a
 * centred column layout.
 *
 * @param width         width of the content in dp
 * @param subtitle      optional subtitle text shown above the icon
 * @param subtitleColor colour of the subtitle text
 * @param icon          icon to display
 * @param iconTint      tint applied to the icon
 * @param title         text label below the icon
 */
class IconCard(
    private val width: Float,
    private val subtitle: String?,
    private val subtitleColor: Color,
    private val icon: ImageVector,
    private val iconTint: Color,
    private val title: String,
) {
    /**
     * Composable entry point, so an instance is drawn by calling it like a function inside a
     * column.
     */
    @Composable
    operator fun invoke(
        cardScope: ColumnScope,
    ) {
        // Padding follows width, so it sits inside the given width: width 100f gives 100dp overall
        // and 84dp of content width.
        Column(
            modifier = Modifier.width(width.dp).padding(8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // With no subtitle nothing is emitted here and the icon moves to the top.
            subtitle?.let {
                StyledTextWithStyle(
                    modifier = Modifier.fillMaxWidth(),
                    text = it,
                    color = subtitleColor,
                    fontSize = MaterialTheme.typography.titleSmall.fontSize,
                )
            }

            // Start arrangement keeps the icon left-aligned, although the column centres its
            // children.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom,
            ) {
                // A null contentDescription marks the icon as decorative for accessibility
                // services.
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    tint = iconTint,
                )
            }

            // minLines = 5 reserves five lines of height, so short titles keep cards level; long
            // titles grow instead of truncating.
            StyledTextWithStyle(
                modifier = Modifier.padding(5.dp),
                text = title,
                minLines = 5,
                maxLines = Int.MAX_VALUE,
                fontSize = MaterialTheme.typography.labelSmall.fontSize,
            )
        }
    }
}
