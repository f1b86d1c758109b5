package app.reminders

import kotlinx.coroutines.flow.Flow

/** A reminder's state as app.ui.habits.ScheduleSyncEffect reads it: a flow of its on/off value. */
interface ReminderState {
    fun observeData(): Flow<Boolean?>
}
