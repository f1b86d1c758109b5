package app.rows

import androidx.compose.runtime.Composable
import androidx.glance.color.ColorProvider
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import app.domain.models.DayModelNew
import theme.DarkColors
import theme.LightColors

/**
 * Cells of the widget's day header row. Only kind 1 is used (ProgressRow kind 1): the day's date,
 * in the same text colours as the progress beside it.
 */
class RowLambda(val kind: Int, val day: DayModelNew) {
    @Composable
    operator fun invoke(scope: Any?) {
        Text(text = day.date, style = TextStyle(color = ColorProvider(LightColors.text, DarkColors.text)))
    }
}
