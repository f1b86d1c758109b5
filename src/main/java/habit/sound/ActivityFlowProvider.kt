package habit.sound

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Signals that the chosen language is stored (SaveItemSync), so that the app's root applies it to
 * the activity (collectActivityFlow). A signal sent before the root collects waits for it.
 */
object ActivityFlowProvider {
    val channel = lazy { Channel<Unit>(Channel.CONFLATED) }
    val flow = lazy { channel.value.receiveAsFlow() }
}
