/*
 * Renders the list item at a given index of a habit list, using Glance for kind 0 and Jetpack
 * Compose for every other kind. Kind 0 needs holder to be a Context and draws the habit through
 * HabitItemContent kind 1 (row plus divider) inside a full-width Glance Column. Other kinds need
 * holder to be an AddHabitViewModel and draw a rounded, bordered card with the habit's icon and
 * name, and tapping the card calls selectHabit with that habit. HabitScreenContent creates one
 * instance per lazy-list index and invokes it with that index.
 */
package app.habit.ui3

import addhabit.AddHabitViewModel
import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxWidth
import app.habit.util.HabitComposeUtils
import components.AppText
import app.icons.IconCatalog
import app.domain.models.HabitModel
import theme.LightColors

/**
 * Holder is typed Any? because its required type depends on kind: a Context for 0, an
 * AddHabitViewModel otherwise. A mismatched pair fails with ClassCastException at the cast inside
 * invoke.
 */
class HabitListContent(
    @JvmField val habits: List<HabitModel>,
    @JvmField val holder: Any?,
    @JvmField val kind: Int,
) {
    @Composable
    operator fun invoke(scope: Any, index: Int) {
        when (kind) {
            0 -> {
                // The index comes from an items(count) callback over this same list, so it lies in
                // 0 until habits.size.
                val habit = habits[index]
                Column(modifier = GlanceModifier.fillMaxWidth()) {
                    HabitItemContent(habit, holder as Context, 1)(this)
                }
            }
            else -> {
                // This branch needs the list to be an ArrayList. The search path in
                // HabitScreenContent supplies one.
                val habit = (habits as ArrayList<HabitModel>)[index]
                val itemShape = RoundedCornerShape(10.dp)
                val viewModel = holder as AddHabitViewModel
                // Modifier order matters. The 70dp height is set first, then the 5dp padding
                // insets the card inside it. Clip and border come after the padding and share the
                // 10dp rounded shape, so the outline and the touch feedback follow the rounded
                // card rather than the outer box. Clickable comes last, so it covers only the
                // clipped card area.
                val rowModifier = Modifier.height(70.dp)
                    .padding(5.dp)
                    .fillMaxHeight()
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 0.dp)
                    .clip(itemShape)
                    .border(1.dp, LightColors.border, itemShape)
                    .clickable { viewModel.selectHabit(habit) }
                Box(
                    modifier = rowModifier,
                    contentAlignment = Alignment.Center,
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // This path reads habit.icon and habit.color, not the imgPath and imgColor
                        // fields that the Glance path uses. The icon is 48dp with a 20dp start
                        // inset.
                        Icon(
                            painter = painterResource(IconCatalog.findIconResource(habit.icon)),
                            contentDescription = null,
                            modifier = Modifier.padding(start = 20.dp).size(48.dp),
                            tint = Color(habit.color),
                        )
                        // preset habits use their localized name, custom habits their own
                        val presetName = habit.presetId?.toInt()?.let { HabitComposeUtils.resolveHabitName(it) }
                        // Preset habits show the localized name from resolveHabitName. When
                        // presetId is null, the habit's own name is shown.
                        val habitName = presetName ?: habit.name
                        AppText(
                            modifier = Modifier.padding(10.dp),
                            text = habitName,
                            textAlign = TextAlign.Start,
                        )
                    }
                }
            }
        }
    }
}
