package homenav

import actions.DismissAction
import androidx.navigation.NavHostController
import app.detailed.navigation.DetailedHabitRoute
import app.domain.models.HabitModel
import habit.tracker.SetHabit
import kotlin.reflect.KFunction
import tracker.viewmodel.TrackerViewModel

/**
 * A habit chosen on the tracker's screens opens its page, as app.screens.ActionHandler's mode 1
 * does: the habit becomes the tracker's current one (SetHabit), the habit's page opens under
 * [key] (DetailedHabitRoute), then the tracker is told (DismissAction).
 */
@Suppress("UNCHECKED_CAST")
class HomeNavigationCallbacks(
    private val actions: TrackerViewModel,
    private val navController: NavHostController,
    private val onEvent: KFunction<*>,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        val habit = p1 as HabitModel
        val key = p2 as String
        actions.onEvent(SetHabit(habit))
        navController.navigate(DetailedHabitRoute(key))
        (onEvent as (Any?) -> Any?)(DismissAction)
    }
}
