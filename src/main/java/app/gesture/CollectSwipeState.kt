/*
 * Turns swipeState into a flow through a StateReader and collects it with an EventCollector that
 * holds the animator and the calling scope; invoke suspends for as long as that collection runs.
 */
package app.gesture

import app.animation.Supplier
import app.coroutines.TaskScope
import app.flow.EventCollector
import app.runtime.ComposeEffects
import app.runtime.StateHolder
import app.state.StateReader

class CollectSwipeState(
    val swipeState: StateHolder,
    val animator: Supplier,
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        val flow = ComposeEffects.observeAsFlow(StateReader(8, swipeState))
        val collector = EventCollector(8, animator, scope)
        flow.collect(collector)
    }
}
