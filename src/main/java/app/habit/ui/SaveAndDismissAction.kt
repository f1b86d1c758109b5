/*
 * A back or forward navigation action chosen by caseIndex; every branch ends by passing
 * DismissAction to onDone, and isResumed guards the pops.
 */
package app.habit.ui

import actions.DismissAction
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import kotlin.reflect.KFunction
import overview.HabitOverviewRoute

@Suppress("PrivatePropertyName", "UNCHECKED_CAST")
class SaveAndDismissAction(
    private val state: NavHostController, private val onDone: KFunction<*>, private val caseIndex: Int,
) : () -> Any {

    override fun invoke(): Any = when (caseIndex) {
        0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14 -> {
            // Goes back only while the current screen is resumed, so a second tap mid-transition
            // does not pop twice.
            state.takeIf(::isResumed)?.popBackStack()
            (onDone as (Any?) -> Any?)(DismissAction)
            Unit
        }

        // Only case 15 moves forward, to the habit overview, and it is not guarded by isResumed.
        15 -> {
            state.navigate(HabitOverviewRoute)
            (onDone as (Any?) -> Any?)(DismissAction)
            Unit
        }

        else -> {
            // Cases above 15 and negative cases behave like cases 0 to 14.
            state.takeIf(::isResumed)?.popBackStack()
            (onDone as (Any?) -> Any?)(DismissAction)
            Unit
        }
    }
}

/**
 * Returns false when there is no current entry, because the null chain yields null and null is not
 * RESUMED.
 */
internal fun isResumed(navController: NavHostController): Boolean =
    navController.currentBackStackEntry?.lifecycle?.currentState == Lifecycle.State.RESUMED
