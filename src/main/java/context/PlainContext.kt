/*
 * Non-cancellable context wrapper that forwards scope and logger to its base context.
 */
package context

class PlainContext(override val baseContext: Context2) : Context2, ContextAware {
    override val isCancellable = false
    override val scope get() = baseContext.scope
    override val logger get() = baseContext.logger
}
