/*
 * Suspends while the animator animates to a PackedPoint built from duration, using the shared
 * OffsetDefaults.animationSpec.
 */
package app.gesture

import app.animation.Supplier
import app.coroutines.TaskScope
import app.geometry.PackedPoint

class SettleAnimation(
    val animator: Supplier,
    val duration: Long,
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        animator.animateTo(PackedPoint(duration), OffsetDefaults.animationSpec)
    }
}
