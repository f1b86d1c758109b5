/*
 * Lays out one day's habit screen: a back icon, then a full-width column, centered both ways,
 * holding the day selector, a progress slider and the habit list. It keeps no state of its own,
 * and every value and callback comes from the caller. The same day value feeds both the selector
 * and the list, so they always show the same date.
 */
package app.habit.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.common.HabitListScreen
import app.components.BackIcon
import app.domain.models.DayModelNew
import app.domain.models.HabitModel
import app.habits.HabitListState
import app.ui3.DaySelector
import app.ui3.ProgressSlider
import v.e0_2
import v.f_2

@Composable
internal fun ScreenContent2(
    paddingValues: PaddingValues,
    day: DayModelNew,
    title: String,
    days: List<DayModelNew>,
    onDayClick: (DayModelNew) -> Unit,
    onDayLongClick: (DayModelNew) -> Unit,
    onPreviousClick: () -> Unit,
    onNextClick: () -> Unit,
    progress: Double?,
    listState: HabitListState,
    expanded: Boolean,
    habits: List<HabitModel>,
    transitionScope: f_2,
    visibilityScope: e0_2,
    isEditing: Boolean,
    isReordering: Boolean,
    showEmpty: Boolean?,
    onHabitClick: (HabitModel) -> Unit,
    onHabitChecked: (HabitModel, Boolean) -> Unit,
) {
    // BackIcon sits outside the Column, so paddingValues and the column's centering do not apply
    // to it.
    BackIcon()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The selector only reports clicks through these callbacks. The caller has to recompose
        // with a new day before the selector and the list change.
        DaySelector(
            day,
            title,
            days,
            onDayClick = onDayClick,
            onDayLongClick = onDayLongClick,
            onPreviousClick = onPreviousClick,
            onNextClick = onNextClick,
        )
        ProgressSlider(progress)
        // Arguments are passed by position, so this order must match HabitListScreen's parameters.
        // Several of them are same-typed Booleans that would swap without a compile error.
        HabitListScreen(
            listState,
            expanded,
            day,
            habits,
            transitionScope,
            visibilityScope,
            isEditing,
            isReordering,
            showEmpty,
            onHabitClick,
            onHabitChecked,
        )
    }
}
