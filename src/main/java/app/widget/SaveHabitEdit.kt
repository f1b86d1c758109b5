package app.widget

import app.habit.edit.OnSaveClick
import habit.sound.HabitEventBus
import habit.sound.soundEvents

suspend fun saveHabitEdit(
    activity: OnSaveClick,
    uiState: StateViewModel
) {
    // Appends the edited habit; the existing entries stay.
    val newList =
        activity.activityHabitDailyList + uiState.uiStateFlow.value.editingHabit

    uiState.analytics.updateDailyHabits(
        activity.date,
        newList
    )

    HabitEventBus.postHabitEdit(
        uiState.uiStateFlow.value.editingHabit
    )
    // trySend never suspends; a rejected signal is dropped.
    soundEvents.trySend(Unit)
}
