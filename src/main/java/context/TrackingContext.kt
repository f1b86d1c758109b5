/*
 * Context wrapper that forwards cancellability and logger to its base context but creates its own
 * ChildScope once, at construction, bound to itself.
 */
package context

import core.Scope
import logging.Logger
import util.ChildScope

class TrackingContext(
    override val baseContext: Context2
) : Context2, ContextAware {

    val children = arrayListOf<Any>()

    override val isCancellable: Boolean get() = baseContext.isCancellable

    override val scope: Scope = ChildScope(9, this)

    override val logger: Logger get() = baseContext.logger
}
