/*
 * Keeps size in step with state.observeData() while composed. Collection is cancelled on leaving
 * composition and restarts with a new state.
 */
package app.ui.habits

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import app.reminders.ReminderState

@Composable
fun ScheduleSyncEffect(
    state: ReminderState,
    size: MutableState<Boolean?>,
) {
    LaunchedEffect(state) {
        // Mirrors every emitted value into the given state
        state.observeData().collect { size.value = it }
    }
}
