/*
 * A callback that, by caseIndex, stores a habit in the tracker view model, navigates, passes
 * DismissAction to onDone and then tracks an analytics event, in that order.
 */
package app.habit.ui

import androidx.navigation.NavHostController
import actions.DismissAction
import habit.tracker.SetHabit
import analytics.AnalyticsTracker
import app.analytics.events.OnPlusButtonClick
import app.analytics.events.HabitsEditOwnHabitEvent
import app.analytics.events.OnHabitClick
import habitlist.HabitListRoute
import app.domain.models.HabitModel
import kotlin.reflect.KFunction
import overview.HabitOverviewRoute
import tracker.viewmodel.TrackerViewModel

@Suppress("UNCHECKED_CAST")
class HabitSaveCallback(
    private val store: TrackerViewModel, private val navController: NavHostController,
    private val onDone: KFunction<*>, private val eventSink: AnalyticsTracker, private val caseIndex: Int,
) : (Any?) -> Any {

    /**
     * In case 0 and in every case above 1, an argument that is not a HabitModel throws
     * ClassCastException before any effect.
     */
    override fun invoke(p1: Any?): Any = when (caseIndex) {
        0 -> {
            val current = p1 as HabitModel
            store.onEvent(SetHabit(current))
            navController.navigate(HabitListRoute)
            (onDone as (Any?) -> Any?)(DismissAction)
            // The event carries the tapped habit's name.
            eventSink.track(OnHabitClick(current.name))
            Unit
        }

        1 -> {
            // The argument is only type-checked, and a blank HabitModel() is stored in its place.
            p1 as String
            store.onEvent(SetHabit(HabitModel()))
            navController.navigate(HabitListRoute)
            (onDone as (Any?) -> Any?)(DismissAction)
            eventSink.track(OnPlusButtonClick.INSTANCE)
            Unit
        }

        else -> {
            // Every caseIndex other than 0 and 1 lands here, and it opens the habit overview
            // rather than the list.
            val saved = p1 as HabitModel
            store.onEvent(SetHabit(saved))
            navController.navigate(HabitOverviewRoute)
            (onDone as (Any?) -> Any?)(DismissAction)
            eventSink.track(HabitsEditOwnHabitEvent.INSTANCE)
            Unit
        }
    }
}
