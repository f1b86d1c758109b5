/*
 * Adds the habit being edited to the activity's daily habit list and updates that date's day
 * progress. It then posts the edited habit on the event bus and plays a save sound.
 */
package app.widget

import app.habit.edit.EditHabitFromCategoriesState
import app.habit.edit.OnSaveClick
import habit.sound.HabitEventBus
import habit.sound.SaveHabitSound
import habit.sound.SoundPlayer

suspend fun saveHabitEdit(
    activity: OnSaveClick,
    uiState: StateViewModel
) {
    // filterNotNull drops a null editingHabit and any null entries. The cast throws
    // ClassCastException unless the current uiStateFlow value is an EditHabitFromCategoriesState.
    val newList =
        ArrayList((activity.activityHabitDailyList + (uiState.uiStateFlow.value as EditHabitFromCategoriesState).editingHabit).filterNotNull())

    uiState.dayProgressUpdater.updateDayProgress(
        activity.date,
        newList
    )

    HabitEventBus.postHabitEdit(
        (uiState.uiStateFlow.value as EditHabitFromCategoriesState).editingHabit
    )
    // The save sound, while sound is on.
    SoundPlayer.play(SaveHabitSound(), (uiState.uiStateFlow.value as EditHabitFromCategoriesState).settings.isSoundEnabled)
}
