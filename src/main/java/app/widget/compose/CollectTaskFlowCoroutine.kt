package app.widget.compose

import habit.sound.SoundBank
import habit.sound.HabitEventBus

/**
 * Flow:
 * 1. Collect the sounds asked for (HabitEventBus.soundEvents, SoundPlayer).
 * 2. On each TaskRequest, call TaskRequest.storeKey(repository), which plays it.
 */
internal suspend fun collectTaskFlow(repository: SoundBank){
    // flow.value is read once here, so a flow assigned later is not collected.
    HabitEventBus.soundEvents.value.collect {
        it.storeKey(repository)
    }
}
