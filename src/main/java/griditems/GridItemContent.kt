/*
 * A lazy-grid cell that shows one colour preset as a bordered, rounded swatch and, on a tap,
 * forwards that colour to one of three callbacks, picked by the selection key. The caller builds
 * the object once with the preset list and the callbacks, then invokes it for each index inside a
 * LazyVerticalGrid.
 */
package griditems

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.ValueSwitchAction
import app.theme.Primary
import model.HabitsDatabase

/**
 * One cell of the habit editor's colour grid (app.db.entity.HabitStatementLambda mode 2): the
 * colour preset at the index. A tap hands the colour, as ARGB, to the callback that selection
 * names (ValueSwitchAction: "1" onOptionOne, "2" onOptionTwo, "3" onOptionThree).
 */
class GridItemContent(
    private val presets: List<HabitsDatabase>,
    private val selection: String,
    private val onOptionOne: Function1<*, *>,
    private val onOptionTwo: Function1<*, *>,
    private val onOptionThree: Function1<*, *>,
    private val kind: Int
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // index must lie within presets, or the list access throws.
        val color = presets[index].color
        // Padding comes before size, so each cell takes 60dp around a 50dp swatch. One rounded
        // shape both clips the fill and draws the border, so the fill stays inside the outline. A
        // new ValueSwitchAction is built on every tap.
        Box(
            modifier = Modifier
                .padding(5.dp)
                .size(50.dp)
                .clip(RoundedCornerShape(10.dp))
                .border(BorderStroke(1.dp, Primary), RoundedCornerShape(10.dp))
                .background(Color(color.toULong()))
                .clickable { ValueSwitchAction(selection, onOptionOne, color, onOptionTwo, onOptionThree).invoke() }
        )
    }
}
