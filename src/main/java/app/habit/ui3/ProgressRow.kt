/*
 * Draws one progress line in a Glance widget, in a layout picked by which constructor built it:
 * kind 0 shows the label and a whole-number percentage as bold day/night text, and kind 1 puts a
 * RowLambda on the start side with a kind 0 row, padded 3 dp, on the end side.
 */
package app.habit.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.color.ColorProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.Row
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import app.domain.models.DayModelNew
import app.rows.RowLambda
import theme.DarkColors
import theme.LightColors

/**
 * Both public constructors take a String and a DayModelNew, so the order of the arguments alone
 * picks kind 0 or kind 1.
 */
class ProgressRow private constructor(
    val kind: Int,
    val label: String,
    val progress: DayModelNew
)
{
    constructor(label: String, progress: DayModelNew) : this(0, label, progress)

    constructor(progress: DayModelNew, label: String) : this(1, label, progress)

    @Composable
    operator fun invoke(rowScope: Any?)
    {
        when (this.kind)
        {
            0 ->
            {
                val day = LightColors.text
                val night = DarkColors.text
                val titleColor = ColorProvider(day, night)
                val titleFont = FontWeight.Bold
                val titleStyle = TextStyle(color = titleColor, fontWeight = titleFont)
                Text(this.label, style = titleStyle)
                // If the progress value has a fraction, toInt drops it, so 72.9 becomes "72%".
                val percent = progress.progress.toInt().toString() + "%"
                val percentColor = ColorProvider(day, night)
                val percentFont = FontWeight.Bold
                Text(percent, style = TextStyle(color = percentColor, fontWeight = percentFont))
            }

            else ->
            {
                // Inside the Row lambda, this means the row scope, so progress and label are read
                // into locals first and the scope is what gets passed on.
                val progress = this.progress
                Row(horizontalAlignment = Alignment.Start, verticalAlignment = Alignment.CenterVertically) { RowLambda(1, progress)(this) }
                val padded = GlanceModifier.padding(start = 3.dp)
                val label = this.label
                Row(padded, Alignment.End, Alignment.CenterVertically) { ProgressRow(label, progress)(this) }
            }
        }
    }
}
