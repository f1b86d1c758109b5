/*
 * Provides one flow type whose collect behaviour depends on an integer kind. Kind 0 collects
 * upstream again after each failure that the predicate accepts. Kind 1 routes items through an
 * EventCollector and absorbs only the abort exception that collector raises. Kinds 2 and 3 pass an
 * array of flows to CombineSupport.combine. Other kinds wrap the collector in an EventCollector.
 * Both upstream and action are untyped and are cast according to the kind, so each constructor
 * call must supply types that match its kind.
 */
package app.flow2

import app.combine.CombineAction
import app.coroutines.CoroutineBuilders
import app.flow.EventCollector
import app.flowinternal.AbortFlowException
import app.flowinternal.CombineSupport
import kotlin.coroutines.coroutineContext

/**
 * Flow operator whose behaviour on collection is chosen by [flowKind].
 */
class FlowOperator : FlowHolder {
    /**
     * Picks the branch in collect; if upstream or action has the wrong type for this kind, the
     * cast fails only when the flow is collected.
     */
    val flowKind: Int
    val upstream: Any?
    val action: Any?

    constructor(kind: Int, upstream: Any?, action: Any?) {
        flowKind = kind
        this.upstream = upstream
        this.action = action
    }

    /**
     * Always kind 2, so upstream is an array of flows and action is a three-argument transform.
     */
    constructor(flows: Array<FlowHolder>, transform: suspend (Any?, Any?, Any?) -> Any?) {
        flowKind = 2
        upstream = flows
        action = transform
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector) {
        when (flowKind) {
            0 -> {
                // Collects again while the predicate accepts the failure and its attempt number.
                val retryPredicate = action as suspend (FlowCollector, Throwable, Long) -> Boolean
                // The first failure reaches the predicate with attempt 0, the second with 1, and
                // so on.
                var attempt = 0L
                while (true) {
                    // A null result ends the loop and collection returns normally; a non-null
                    // throwable is either retried or rethrown.
                    val error = FlowUtils.catchErrors(upstream as FlowWrapper, collector) ?: break
                    if (!retryPredicate(collector, error, attempt)) throw error
                    attempt++
                }
            }
            1 -> {
                val owner = EventCollector(3, action, collector)
                try {
                    (upstream as ScopedFlow).collect(owner)
                } catch (abortFlowException: AbortFlowException) {
                    // An abort raised by any other owner propagates; this owner's abort is
                    // absorbed after the context is checked.
                    if (abortFlowException.owner !== owner) throw abortFlowException
                    CoroutineBuilders.checkActive(coroutineContext)
                }
            }
            2 -> {
                CombineSupport.combine(
                    collector,
                    CombineDefaults.factory,
                    CombineTransform(null, action as suspend (Any?, Any?, Any?) -> Any?),
                    upstream as Array<FlowHolder>,
                )
            }
            3 -> {
                // Differs from kind 2 only in the step object, a CombineStep holding a
                // CombineAction.
                CombineSupport.combine(
                    collector,
                    CombineDefaults.factory,
                    CombineStep(1, null, action as CombineAction),
                    upstream as Array<FlowHolder>,
                )
            }
            4 -> {
                val timeoutCollector = EventCollector(12, collector, action)
                (upstream as FlowHolder).collect(timeoutCollector)
            }
            else -> {
                val debounceCollector = EventCollector(15, collector, action)
                (upstream as FlowWrapper).collect(debounceCollector)
            }
        }
    }
}
