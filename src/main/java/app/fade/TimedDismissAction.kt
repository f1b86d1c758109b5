/*
 * Animates offset toward a value combined from its current value and the timeout, then turns
 * interaction and the timer off; cancellation skips those two steps.
 */
package app.fade

import app.animation.MotionSpec
import app.motion.OffsetUpdateHandler
import packed.PackedValue
import java.util.concurrent.CancellationException

internal suspend fun ItemSlot.timedDismissAction(
    mutator: MotionSpec?,
    timeoutMillis: Long
) {
    try {
        var targetMutator: MotionSpec? = mutator
        val exposureStarted = offset.runningState.value as Boolean
        // A null spec becomes defaultMotionSpec only when offset is already running.
        if (exposureStarted && targetMutator == null) {
            targetMutator = defaultMotionSpec
        }

        // A stopped offset is first placed at timeoutMillis, so combine starts from there.
        if (!(offset.runningState.value as Boolean)) {
            offset.jumpTo(PackedValue(timeoutMillis))
            onChanged()
        }

        val remaining = PackedValue.combine((offset.currentValue() as PackedValue).value, timeoutMillis)
        offset.animateTo(
            PackedValue(remaining),
            targetMutator,
            OffsetUpdateHandler(3, remaining, this)
        )

        setInteractive(false)
        timerActive = false
    } catch (_: CancellationException) {
        // Cancellation ends the action without further updates.
    }
}
