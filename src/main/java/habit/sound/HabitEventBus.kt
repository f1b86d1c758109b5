package habit.sound

import app.domain.models.HabitModel
import kotlinx.coroutines.flow.MutableSharedFlow

object HabitEventBus {
    val editEvents = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MutableSharedFlow<WorkerTaskData>(extraBufferCapacity = 64)
    }

    // SoundPlayer.play hands sounds over with tryEmit, which the buffer lets through to the
    // collector (collectTaskFlow) as editEvents does.
    val soundEvents = lazy {
        MutableSharedFlow<TaskRequest>(extraBufferCapacity = 8)
    }

    fun postHabitEdit(habitModel: HabitModel){
        // The buffer keeps edits for the collector (collectWorkerTasks) to take in turn: without
        // one, tryEmit to a waiting collector fails and the edit is lost.
        this.editEvents.value.tryEmit(WorkerTaskData(habitModel))
    }

}
