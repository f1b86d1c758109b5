/*
 * An action with no arguments, built over the tracker view model, the navigation controller, a
 * dismiss callback and an analytics tracker. caseIndex picks only which event is tracked. Each run
 * keeps the same order: the view model event, then navigation, then DismissAction to onDone, then
 * tracking.
 */
package app.habit.ui

import androidx.navigation.NavHostController
import actions.DismissAction
import habit.tracker.SetHabit
import app.analytics.events.HabitsCreateFirstHabitEvent
import analytics.AnalyticsTracker
import app.analytics.events.HabitsStartCreateOwnHabitEvent
import app.domain.models.HabitModel
import kotlin.reflect.KFunction
import habitlist.HabitListRoute
import tracker.viewmodel.TrackerViewModel

@Suppress("UNCHECKED_CAST")
class NewHabitAction(
    private val store: TrackerViewModel, private val navController: NavHostController,
    private val onDone: KFunction<*>, private val eventSink: AnalyticsTracker, private val caseIndex: Int,
) : () -> Any {

    /**
     * Both cases store a fresh HabitModel() and open the habit list's form. Case 0 (add new habit)
     * tracks HabitsStartCreateOwnHabitEvent and the others (create the first own habit) HabitsCreateFirstHabitEvent.
     */
    override fun invoke(): Any = when (caseIndex) {
        0 -> {
            // Each run builds a new default HabitModel, so no earlier habit object is reused.
            store.onEvent(SetHabit(HabitModel()))
            navController.navigate(HabitListRoute)
            (onDone as (Any?) -> Any?)(DismissAction)
            eventSink.track(HabitsStartCreateOwnHabitEvent.INSTANCE)
            Unit
        }

        else -> {
            // Reached for every caseIndex except 0, negative values included.
            store.onEvent(SetHabit(HabitModel()))
            navController.navigate(HabitListRoute)
            (onDone as (Any?) -> Any?)(DismissAction)
            eventSink.track(HabitsCreateFirstHabitEvent.INSTANCE)
            Unit
        }
    }
}
