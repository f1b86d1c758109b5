package app.habit.ui

import D2.L_2
import actions.DismissAction
import actions.SetHabitAction
import analytics.AnalyticsTracker
import analytics.CreateHabitFromTextEvent
import analytics.OpenHabitDetailsEvent
import analytics.SelectHabitEvent
import edithabit.EditHabitRoute
import habit.Habit
import habitdetails.HabitDetailsRoute
import kotlin.reflect.KFunction
import newhabit.NewHabitRoute
import store.HabitStore

@Suppress("UNCHECKED_CAST")
class HabitSaveCallback(
    private val store: HabitStore, private val scope: L_2,
    private val onDone: KFunction<*>, private val eventSink: AnalyticsTracker, private val caseIndex: Int,
) : (Any?) -> Any {

    /**
     * Every case dispatches to the store, then navigates, dismisses and tracks, in that order.
     */
    override fun invoke(p1: Any?): Any = when (caseIndex) {
        0 -> {
            val current = p1 as Habit
            store.dispatch(SetHabitAction(current))
            L_2.k(scope, EditHabitRoute)
            (onDone as (Any?) -> Any?)(DismissAction)
            // The event carries the name of the habit that was just dispatched.
            eventSink.track(SelectHabitEvent(current.name))
            Unit
        }

        1 -> {
            // The text is only type-checked; a blank Habit() is stored, not one built from it.
            p1 as String
            store.dispatch(SetHabitAction(Habit()))
            L_2.k(scope, NewHabitRoute)
            (onDone as (Any?) -> Any?)(DismissAction)
            eventSink.track(CreateHabitFromTextEvent)
            Unit
        }

        else -> {
            val saved = p1 as Habit
            store.dispatch(SetHabitAction(saved))
            L_2.k(scope, HabitDetailsRoute)
            (onDone as (Any?) -> Any?)(DismissAction)
            eventSink.track(OpenHabitDetailsEvent)
            Unit
        }
    }
}
