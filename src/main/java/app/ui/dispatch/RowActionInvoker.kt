/*
 * Adapts a three-argument lambda to a ComposableLambda for lazy list items, passing the scope and
 * the composer straight through; every caseIndex makes the same call.
 */
package app.ui.dispatch

import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope

@Suppress("UNCHECKED_CAST")
class RowActionInvoker(
    private val callback: androidx.compose.runtime.internal.ComposableLambda, private val caseIndex: Int,
) : (Any?, Any?, Any?) -> Any {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (caseIndex) {
            0, 1, 2, 3, 4, 5 -> {
                // The int is masked with 14, which keeps bits 1 to 3, so 15 becomes 14 and 7
                // becomes 6.
                callback(
                    p1 as LazyItemScope,
                    p2 as Composer,
                    (p3 as Number).toInt() and 14,
                )
                return Unit
            }

            else -> {
                callback(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt() and 14)
                return Unit
            }
        }
    }
}
