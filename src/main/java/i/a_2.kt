@file:JvmName("a_2")

package i

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import app.ui2.ComposeUtils

/*
 * The app's text composables that the tree keeps only under their R8 names (i.a_2), replayed by
 * app/compose/ScaffoldActionLambda.java (h) and ScaffoldLambda.java (g). @JvmName keeps the names
 * the Java lines call (their Color, TextUnit and TextAlign parameters would mangle them).
 */

/** The app's text, ComposeUtils.StyledText, under its R8 name. */
@JvmName("h")
@Composable
fun h(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign = TextAlign.Start,
    lineHeight: TextUnit = TextUnit.Unspecified,
    fontFamily: FontFamily? = null,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    textDecoration: TextDecoration? = null,
    style: TextStyle? = null,
) {
    ComposeUtils.StyledText(modifier, text, color, fontWeight, fontSize, textAlign, lineHeight, fontFamily, maxLines, minLines, textDecoration, style)
}

/** StyledText for an AnnotatedString. */
@JvmName("g")
@Composable
fun g(
    text: AnnotatedString,
    modifier: Modifier,
    color: Color,
    fontWeight: FontWeight?,
    fontSize: TextUnit,
    textAlign: TextAlign,
    lineHeight: TextUnit,
    fontFamily: FontFamily?,
    maxLines: Int,
    minLines: Int,
    textDecoration: TextDecoration?,
    style: TextStyle?,
) {
    Text(
        text = text, modifier = modifier, color = color, fontSize = fontSize, fontWeight = fontWeight,
        fontFamily = fontFamily, textDecoration = textDecoration, textAlign = textAlign, lineHeight = lineHeight,
        maxLines = maxLines, minLines = minLines, style = style ?: LocalTextStyle.current,
    )
}
