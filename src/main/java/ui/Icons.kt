package ui

import androidx.compose.foundation.background
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.domain.models.DayModelNew
import theme.ColorScheme

/** The tab row that compose/ContentWrapper.java replays (its tabs as compose/TabsContent.java draws them). */
object Icons {
    /**
     * One tab per label of items, the one at mode selected and filled with ColorScheme.tone1; a tap
     * hands the tab's index to onSelect. day: the tree does not show what it changes.
     */
    @JvmStatic
    @Composable
    fun Tabs(mode: Int, day: DayModelNew?, items: List<*>, onSelect: (Int) -> Unit) {
        // The selection shows as the tab's fill (a mode outside the labels fills none), so no indicator.
        TabRow(selectedTabIndex = if (mode in items.indices) mode else 0, indicator = {}) {
            items.forEachIndexed { index, item ->
                Tab(
                    selected = index == mode,
                    onClick = { onSelect(index) },
                    modifier = Modifier.background(if (index == mode) Color(ColorScheme.tone1.toULong()) else Color.Transparent),
                    text = { Text(item as String) },
                )
            }
        }
    }
}
