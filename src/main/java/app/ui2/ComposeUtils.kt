package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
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
}
