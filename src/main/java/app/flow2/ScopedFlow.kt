/*
 * Wraps the collection of upstream with action, in a way chosen by the kind. Kind 0 runs action
 * against a ScopeHolder and then collects upstream. Kind 1 passes any error caught from upstream
 * to action. Kind 2 collects through a GuardedCollector with a new flag. Other kinds collect
 * through an EventCollector. The second and third constructors fix kinds 1 and 0, and the first
 * takes its kind as an argument.
 */
package app.flow2

import app.collect.GuardedCollector
import app.flow.EventCollector
import app.flowinternal.ScopeHolder
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.t_2

/**
 * Flow that runs [action] around the collection of [upstream]; [flowKind] selects how.
 */
class ScopedFlow : FlowHolder {
    val flowKind: Int
    val upstream: FlowHolder
    val action: Function<*>

    constructor(upstream: FlowHolder, transform: suspend (Any?) -> Any?, kind: Int) {
        flowKind = kind
        this.upstream = upstream
        action = transform
    }

    constructor(upstream: FlowHolder, transform: suspend (FlowCollector, Throwable) -> Unit) {
        flowKind = 1
        this.upstream = upstream
        action = transform
    }

    constructor(transform: suspend (FlowCollector) -> Unit, upstream: FlowHolder) {
        flowKind = 0
        action = transform
        this.upstream = upstream
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector) {
        when (flowKind) {
            0 -> {
                val scope = ScopeHolder(collector, coroutineContext)
                try {
                    (action as suspend (FlowCollector) -> Unit).invoke(scope)
                } finally {
                    // Runs in finally so the scope is released even if action throws, but upstream
                    // is collected only after action completes normally.
                    scope.releaseIntercepted()
                }
                upstream.collect(collector)
            }
            1 -> {
                // Action runs only when an error is returned; a null result means upstream
                // finished without failing, so nothing more happens.
                val error = FlowUtils.catchErrors(upstream, collector)
                if (error != null) {
                    (action as suspend (FlowCollector, Throwable) -> Unit).invoke(collector, error)
                }
            }
            2 -> {
                // A new flag is made on each collect call, so separate collections do not share
                // the guard state.
                val flag = t_2()
                upstream.collect(GuardedCollector(flag, collector, action as suspend (Any?) -> Any?))
            }
            else -> {
                val collectorEvent = EventCollector(collector, action as suspend (Any?) -> Any?)
                upstream.collect(collectorEvent)
            }
        }
    }
}
