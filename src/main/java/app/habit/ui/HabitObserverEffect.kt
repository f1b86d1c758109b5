package app.habit.ui

import D2.L_2
import actions.DismissAction
import actions.SetHabitAction
import androidx.compose.runtime.DisposableEffectScope
import androidx.glance.appwidget.protobuf.g0_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.u_2
import controller.ScreenController
import edithabit.EditHabitRoute
import habit.Habit
import kotlin.reflect.KFunction
import store.HabitStore

@Suppress("PrivatePropertyName", "UNCHECKED_CAST")
class HabitObserverEffect(
    private val observer: Any?, private val owner: Any?,
    private val observerHolder: Any?, private val caseIndex: Int,
) : (Any?) -> Any {

    /**
     * The three fields hold different types for each caseIndex. A mismatched caseIndex fails with
     * ClassCastException at the casts.
     */
    override fun invoke(p1: Any?): Any {
        when (caseIndex) {
            0 -> {
                val current = p1 as Habit
                val wrapper = SetHabitAction(current)
                (observer as HabitStore).dispatch(wrapper)
                // Case 0 navigates to EditHabitRoute. Case 1 instead runs L_2.l when g0_2::A
                // accepts owner.
                L_2.k(owner as L_2, EditHabitRoute)
                ((observerHolder as KFunction<*>) as (Any?) -> Any?).invoke(DismissAction)
            }

            1 -> {
                val state = p1 as Habit
                val wrapper = SetHabitAction(state)
                (observer as HabitStore).dispatch(wrapper)
                (owner as L_2).takeIf(g0_2::A)?.let(L_2::l)
                ((observerHolder as KFunction<*>) as (Any?) -> Any?).invoke(DismissAction)
            }

            else -> {
                p1 as DisposableEffectScope
                val view = observer as ScreenController
                // attach runs before the lifecycle observer is added.
                view.attach()
                val lifecycleOwner = owner as LifecycleOwner
                val lifecycle = lifecycleOwner.lifecycle
                val lifecycleObserver = observerHolder as u_2
                lifecycle.addObserver(lifecycleObserver)
                // Only this case returns something other than Unit, giving the effect scope the
                // result of E2.k.
                return E2.k(lifecycleOwner, lifecycleObserver, view, 2)
            }
        }

        return Unit
    }
}
