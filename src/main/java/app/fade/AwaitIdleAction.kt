/*
 * Stops the slot's offset animation from within a coroutine.
 */
package app.fade

internal suspend fun ItemSlot.awaitIdleAction() {
    offset.stop()
}
