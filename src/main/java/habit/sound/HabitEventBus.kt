package habit.sound

import app.domain.models.HabitModel
import kotlinx.coroutines.flow.MutableSharedFlow

object HabitEventBus {
    val editEvents = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableSharedFlow<WorkerTaskData>()
    }

    val soundEvents = lazy {
        MutableSharedFlow<TaskRequest>()
    }

    fun postHabitEdit(habitModel: HabitModel){
        // With no replay or buffer, tryEmit drops the edit unless it can be delivered immediately.
        this.editEvents.value.tryEmit(WorkerTaskData(habitModel))
    }

}
