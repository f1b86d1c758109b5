package app.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.appwidget.lazy.items
import androidx.glance.background
import androidx.glance.color.ColorProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import app.domain.models.DayModelNew
import app.habit.ui3.HabitItemContent
import app.habit.ui3.ProgressRow
import theme.DarkColors
import theme.LightColors

/** The home-screen widget's content: today's day card on the widget's background. */
object WidgetContent {
    @Composable
    fun Content(day: DayModelNew, title: String, context: Context) {
        val habits = day.dailyHabits.listOfHabits
        Column(modifier = GlanceModifier.fillMaxSize().background(ColorProvider(Color.White, DarkColors.background))) {
            // The day card of HabitScreenContent kind 0 (header row, then one row per habit as
            // HabitListContent kind 0 draws it), built from the same pieces: HabitScreenContent
            // and HabitListContent can't build yet, their add-habit and paged-screen kinds need
            // classes not written yet.
            Row(
                modifier = GlanceModifier.fillMaxWidth()
                    .background(ColorProvider(LightColors.border, LightColors.border))
                    .padding(10.dp),
                verticalAlignment = Alignment.Vertical.CenterVertically,
            ) {
                ProgressRow(day, title)(this)
            }
            LazyColumn(modifier = GlanceModifier.fillMaxWidth().padding(top = 5.dp, bottom = 10.dp).padding(horizontal = 10.dp)) {
                items(habits.size) { index ->
                    Column(modifier = GlanceModifier.fillMaxWidth()) {
                        HabitItemContent(habits[index], context, 1)(this)
                    }
                }
            }
        }
    }
}
