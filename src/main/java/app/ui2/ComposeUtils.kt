package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.LocalTextStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.ui.common2.AppScreens

/** Shared UI pieces the screens and labels name as ComposeUtils. */
object ComposeUtils {
    /** The weight the app's labels are set in; AppScreens.buildContextProvider makes the font family of it. */
    fun defaultSpec(): FontWeight = FontWeight.Normal

    /** A label in the app's font: in the colour and size given, cut off after maxLines as overflow says. */
    @Composable
    fun AppText(
        modifier: Modifier = Modifier,
        text: String,
        color: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        maxLines: Int = Int.MAX_VALUE,
        overflow: TextOverflow = TextOverflow.Clip,
    ) {
        Text(
            text = text,
            modifier = modifier,
            color = color,
            fontSize = fontSize,
            fontFamily = AppScreens.buildContextProvider(defaultSpec()),
            maxLines = maxLines,
            overflow = overflow,
        )
    }

    /**
     * The app's text (the plan-creation title, the quiz card): text as a material3
     * Text with the given colour, weight, size, alignment, line height, family, lines, decoration
     * and style.
     */
    @JvmStatic
    @JvmName("StyledText")
    @Composable
    fun StyledText(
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
        Text(
            text = text, modifier = modifier, color = color, fontSize = fontSize, fontWeight = fontWeight,
            fontFamily = fontFamily, textDecoration = textDecoration, textAlign = textAlign, lineHeight = lineHeight,
            maxLines = maxLines, minLines = minLines, style = style ?: LocalTextStyle.current,
        )
    }

    /** StyledText for an AnnotatedString. */
    @JvmStatic
    @JvmName("StyledAnnotatedText")
    @Composable
    fun StyledText(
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
}
