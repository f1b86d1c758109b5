package app.habit.ui

import androidx.navigation.NavHostController
import actions.DismissAction
import habit.tracker.SetHabit
import habitlist.HabitListRoute
import app.domain.models.HabitModel
import kotlin.reflect.KFunction
import tracker.viewmodel.TrackerViewModel

@Suppress("PrivatePropertyName", "UNCHECKED_CAST")
class HabitObserverEffect(
    private val observer: Any?, private val owner: Any?,
    private val observerHolder: Any?, private val caseIndex: Int,
) : (Any?) -> Any {

    /**
     * The three fields hold the tracker's view model, its navigation and its event function. Case 0
     * opens the habit list's form for the habit; case 1 hands the habit back and goes back. (Case 2,
     * navigation-compose's lifecycle effect merged into this class, is left out.)
     */
    override fun invoke(p1: Any?): Any {
        when (caseIndex) {
            0 -> {
                val current = p1 as HabitModel
                val wrapper = SetHabit(current)
                (observer as TrackerViewModel).onEvent(wrapper)
                // Case 0 navigates to the habit list's form. Case 1 instead goes back when the
                // current screen is resumed.
                (owner as NavHostController).navigate(HabitListRoute)
                ((observerHolder as KFunction<*>) as (Any?) -> Any?).invoke(DismissAction)
            }

            1 -> {
                val state = p1 as HabitModel
                val wrapper = SetHabit(state)
                (observer as TrackerViewModel).onEvent(wrapper)
                (owner as NavHostController).takeIf(::isResumed)?.popBackStack()
                ((observerHolder as KFunction<*>) as (Any?) -> Any?).invoke(DismissAction)
            }
        }

        return Unit
    }
}
