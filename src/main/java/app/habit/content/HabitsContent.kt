package app.habit.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.common.AppText
import app.habit.state.HabitsScreenState
import habit.tracker.SetHabit
import io.pelvivia.app.R
import tracker.HabitRow

/**
 * The selected day's habits on the days page, as the tree's day list (app.common.HabitListScreen)
 * has them: no day, the no-data text; a day without habits, the add-habit hint; else one row per
 * habit. A tap ticks a habit off or back on while the day can be edited (onAction gets SetHabit);
 * its details button hands the habit itself to onAction, which opens its page.
 */
@Composable
fun HabitsContent(onAction: (Any) -> Unit, state: HabitsScreenState, modifier: Modifier = Modifier) {
    val day = state.day
    when {
        day == null -> AppText(text = stringResource(R.string.activity_habit_no_data), modifier = modifier.fillMaxWidth())
        day.dailyHabits.listOfHabits.isEmpty() -> AppText(text = stringResource(R.string.activity_habit_add_habit), modifier = modifier.fillMaxWidth())
        else -> Column(modifier = modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            day.dailyHabits.listOfHabits.forEach { habit ->
                HabitRow(
                    habit,
                    state.isEditable,
                    onToggle = { onAction(SetHabit(habit.copy(isCompleted = !habit.isCompleted))) },
                    onDetails = { onAction(habit) },
                )
            }
        }
    }
}
