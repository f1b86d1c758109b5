package app.ui.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.ui.common2.AppScreens
import app.ui2.ComposeUtils

/** Layout pieces the list items and button labels name as ComposeLayout. */
object ComposeLayout {
    /** A label in the app's font: in the colour, size and alignment given, cut off with an ellipsis after maxLines. */
    @Composable
    fun TextCard(
        modifier: Modifier = Modifier,
        text: String,
        color: Color,
        fontSize: TextUnit,
        textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE,
    ) {
        Text(
            text = text,
            modifier = modifier,
            color = color,
            fontSize = fontSize,
            fontFamily = AppScreens.buildContextProvider(ComposeUtils.defaultSpec()),
            textAlign = textAlign,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
