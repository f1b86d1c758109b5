/*
 * Frames of the fade are copied into target, and the busy flag is cleared even on failure or
 * cancellation.
 */
package app.fade

import app.animation.MutatePriority
import values.ValueHolder

// Animates alpha to 0, then sets the visible state.
internal suspend fun ItemSlot.fadeOutAction(
    mutator: MutatePriority,
    target: ValueHolder
) {
    try {
        alpha.animateTo(
            0f,
            mutator,
            AnimationValueHandler(branch = 1, target = target, owner = this)
        )
        // Reached only when animateTo finishes without throwing.
        visible.value = true
    } finally {
        setBusy(false)
    }
}
