package app.habit.ui

import D2.L_2
import actions.DismissAction
import androidx.glance.appwidget.protobuf.g0_2
import kotlin.reflect.KFunction
import overview.OverviewRoute

@Suppress("PrivatePropertyName", "UNCHECKED_CAST")
class SaveAndDismissAction(
    private val state: L_2, private val onDone: KFunction<*>, private val caseIndex: Int,
) : () -> Any {

    /**
     * Cases 0-14 and the default do the same thing. Only case 15 navigates to OverviewRoute before
     * dismissing.
     */
    override fun invoke(): Any = when (caseIndex) {
        0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14 -> {
            // L_2.l runs only when g0_2::A accepts state.
            state.takeIf(g0_2::A)?.let(L_2::l)
            (onDone as (Any?) -> Any?)(DismissAction)
            Unit
        }

        15 -> {
            L_2.k(state, OverviewRoute)
            (onDone as (Any?) -> Any?)(DismissAction)
            Unit
        }

        else -> {
            state.takeIf(g0_2::A)?.let(L_2::l)
            (onDone as (Any?) -> Any?)(DismissAction)
            Unit
        }
    }
}
