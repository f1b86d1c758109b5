/*
 * Stops the slot's alpha animation from within a coroutine.
 */
package app.fade

internal suspend fun ItemSlot.awaitPrimaryAction() {
    alpha.stop()
}
