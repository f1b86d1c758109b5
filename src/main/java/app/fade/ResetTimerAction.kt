/*
 * Puts the offset back to zero, clears elapsed time and disables interaction.
 */
package app.fade

import packed.PackedValue

internal suspend fun ItemSlot.resetTimerAction() {
    offset.jumpTo(PackedValue(0L))

    setElapsedMillis(0L)
    setInteractive(false)
}
