package app.habit.ui

import androidx.navigation.NavHostController
import actions.DismissAction
import analytics.AnalyticsTracker
import app.analytics.events.OnDateClick
import app.analytics.events.OnCategoryClick
import habit.tracker.SelectDay
import habitentry.HabitEntryRoute
import kotlin.reflect.KFunction

@Suppress("PrivatePropertyName", "NAME_SHADOWING", "UNCHECKED_CAST")
class HabitTitleSaver(
    private val navController: NavHostController, private val onDone: KFunction<*>,
    private val eventSink: AnalyticsTracker, private val caseIndex: Int,
) : (Any?, Any?) -> Any {

    /**
     * Case 0 opens a habit entry and every other case opens a day: it becomes the tracker's
     * selected day, which the days page (compose.screens.PagerItemContent) shows. Each opens,
     * dismisses (case 0) or selects, then tracks.
     */
    override fun invoke(p1: Any?, p2: Any?): Any = when (caseIndex) {
        0 -> {
            val habitId = p1 as Long
            val title = p2 as String
            navController.navigate(HabitEntryRoute(habitId, title))
            (onDone as (Any?) -> Any?)(DismissAction)
            eventSink.track(OnCategoryClick(title))
            Unit
        }

        else -> {
            // The second argument is only type-checked; the date alone builds the selection and the
            // event.
            val date = p1 as String; p2 as String
            (onDone as (Any?) -> Any?)(SelectDay(date))
            eventSink.track(OnDateClick(date))
            Unit
        }
    }
}
