/*
 * Draws a settings card body: a decorative image pinned to the bottom-start corner, with styled
 * text over it, inside a full-width box.
 */
package app.ui.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import theme.ColorScheme
import app.ui2.ComposeUtils

/**
 * image is a drawable resource id given to painterResource, and accent is the text's font size.
 */
class ScreenCardContent(
    private val image:Int,
    private val accent:TextUnit,
    private val text:String
) {
    /**
     * This is not an operator, so callers must call invoke() by name, with this object and a
     * ColumnScope both in scope.
     */
    @Composable
    fun ColumnScope.invoke() {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // FillHeight scales the image to the box height and keeps its aspect ratio. A null
            // contentDescription leaves it out of accessibility.
            Image(
                painter = painterResource(image),
                contentDescription = null,
                modifier = Modifier.align(Alignment.BottomStart),
                contentScale = ContentScale.FillHeight,
            )

            // The text is declared after the image, so it draws on top. Lines past five are cut.
            ComposeUtils.StyledText(
                modifier = Modifier.padding(20.dp),
                text = text,
                color = Color(ColorScheme.tone3.toULong()),
                fontSize = accent,
                maxLines = 5,
            )
        }
    }
}
