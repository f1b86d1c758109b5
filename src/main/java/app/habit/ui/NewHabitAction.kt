package app.habit.ui

import D2.L_2
import actions.DismissAction
import actions.SetHabitAction
import analytics.AddHabitEvent
import analytics.AnalyticsTracker
import analytics.CreateHabitEvent
import habit.Habit
import kotlin.reflect.KFunction
import newhabit.NewHabitRoute
import store.HabitStore

@Suppress("UNCHECKED_CAST")
class NewHabitAction(
    private val store: HabitStore, private val scope: L_2,
    private val onDone: KFunction<*>, private val eventSink: AnalyticsTracker, private val caseIndex: Int,
) : () -> Any {

    /**
     * Both cases store a fresh Habit() and open NewHabitRoute. Case 0 tracks CreateHabitEvent and
     * the others track AddHabitEvent.
     */
    override fun invoke(): Any = when (caseIndex) {
        0 -> {
            store.dispatch(SetHabitAction(Habit()))
            L_2.k(scope, NewHabitRoute)
            (onDone as (Any?) -> Any?)(DismissAction)
            eventSink.track(CreateHabitEvent)
            Unit
        }

        else -> {
            store.dispatch(SetHabitAction(Habit()))
            L_2.k(scope, NewHabitRoute)
            (onDone as (Any?) -> Any?)(DismissAction)
            eventSink.track(AddHabitEvent)
            Unit
        }
    }
}
