/*
 * Suspend function object that updates the request's day habits using the manager's current state
 * model. It then posts a habit-edit event with the model, read again after the update.
 */
package widget.update

import habit.sound.HabitEventBus
import habits.UpdateRequest
import kotlinx.coroutines.CoroutineScope

class WidgetUpdateCoroutine(
    val manager: AppOpenAdManager,
    val request: UpdateRequest
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.habitReplacementUpdater.updateDayHabits(request.name, request.list, manager.stateHolder.flow.value.model)
        HabitEventBus.postHabitEdit(manager.stateHolder.flow.value.model)
    }
}
