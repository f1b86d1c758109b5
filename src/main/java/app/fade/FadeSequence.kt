package app.fade

import app.animation.MutatePriority
import values.ValueHolder

// Optionally jumps to fully hidden first, then animates alpha to fully visible.
internal suspend fun ItemSlot.fadeSequence(
    animate: Boolean,
    mutator: MutatePriority,
    target: ValueHolder
) {
    try {
        if (animate) {
            // Starting from 0 runs the full fade even if alpha was partly raised.
            alpha.jumpTo(0f)
        }
        alpha.animateTo(
            1f,
            mutator,
            AnimationValueHandler(branch = 0, target = target, owner = this)
        )
    } finally {
        // Also runs on cancellation or failure, so holding is cleared.
        setHolding(false)
    }
}
