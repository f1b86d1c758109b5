package app.ui.common2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import ui.appFont

/** Shared screen pieces the screens and dialogs name as AppScreens. */
object AppScreens {
    /** The app's font family (ui.appFont) in the given weight. */
    fun buildContextProvider(weight: FontWeight): FontFamily = FontFamily(appFont(weight))

    /**
     * A card framed by border: the title (titleRes) in accentColor above text in color; a tap runs
     * onClick (app/compose/OutlinedFieldLambda.java replays it).
     */
    @JvmStatic
    @JvmName("BodyTextCard")
    @Composable
    fun BodyTextCard(titleRes: Int, text: String, modifier: Modifier, color: Color, border: BorderStroke, accentColor: Color, onClick: () -> Unit) {
        OutlinedCard(onClick = onClick, modifier = modifier, border = border) {
            Column(Modifier.padding(16.dp)) {
                Text(text = stringResource(titleRes), color = accentColor)
                Text(text = text, color = color)
            }
        }
    }

    /**
     * A card on containerColor in contentColor, framed by border: icon in color beside label and
     * placeholder; a tap runs onAction (app/compose/TextFieldLambda.java replays it).
     */
    @JvmStatic
    @JvmName("InfoCard")
    @Composable
    fun InfoCard(
        label: String,
        icon: ImageVector,
        modifier: Modifier = Modifier,
        color: Color,
        border: BorderStroke,
        placeholder: String,
        containerColor: Color,
        contentColor: Color,
        onAction: () -> Unit = {},
    ) {
        OutlinedCard(
            onClick = onAction,
            modifier = modifier,
            colors = CardDefaults.outlinedCardColors(containerColor = containerColor, contentColor = contentColor),
            border = border,
        ) {
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(imageVector = icon, contentDescription = null, tint = color)
                Column(Modifier.padding(start = 12.dp)) {
                    Text(text = label)
                    Text(text = placeholder)
                }
            }
        }
    }
}
