/*
 * Holds the suspension state for FlowUtils.catchErrors: it saves the resumed result, sets the sign
 * bit of label, and re-enters catchErrors with this continuation.
 */
package app.flow2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.x_2

class RetryContinuation(completion: Continuation<Any?>) : ContinuationImpl(completion) {
    var ref: x_2? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = this.label or Int.MIN_VALUE
        return FlowUtils.catchErrors(null, null, this)
    }

}
