package habit.sound

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The haptic feedback the screens ask for with a sound: while vibration is on in the settings,
 * update signals flow, which the app's root turns into haptic feedback (collectServiceFlow).
 */
object ServiceFlowProvider {
    val flow = lazy { MutableSharedFlow<Unit>(extraBufferCapacity = 8) }

    fun update(enabled: Boolean) {
        if (enabled) flow.value.tryEmit(Unit)
    }
}
