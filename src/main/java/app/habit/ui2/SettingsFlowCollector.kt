/*
 * Suspends while collecting the preferences repository's observed data into the habitsFlow Boolean
 * state through a BooleanStateCollector.
 */
package app.habit.ui2

import androidx.compose.runtime.MutableState
import app.compose2.BooleanStateCollector
import app.preferences.PreferencesRepository

suspend fun settingsFlowCollector(
    settingsStore: PreferencesRepository,
    habitsFlow: MutableState<Boolean>
) {
    settingsStore.observeData().collect(BooleanStateCollector(habitsFlow, 1))
}
