/*
 * Renders a drawable-resource image above a title in a fixed-width, centred column. A caller
 * builds an instance with the values and then calls it as a composable, passing a ColumnScope.
 */
package app.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui2.StyledTextWithStyle

class ResourceIconCard(
    private val width: Float,
    // accepted but not used by this card
    color: Long,
    private val iconRes: Int,
    private val title: String,
) {
    @Composable
    operator fun invoke(
        cardScope: ColumnScope,
    ) {
        // The width is read as dp, so 120f gives a 120 dp column that leaves 104 dp for content
        // once the 8 dp padding is taken from each side.
        Column(
            modifier = Modifier.width(width.dp).padding(8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom,
            ) {
                // iconRes must name a drawable that painterResource can load, and the null
                // description marks the image as decorative.
                Image(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                )
            }

            // A minLines of 5 reserves five lines of height even for a one-word title, while
            // longer titles can grow without limit.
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
