/*
 * Stops the slot's alpha animation, with the same effect as awaitPrimaryAction.
 */
package app.fade

internal suspend fun ItemSlot.awaitSecondaryAction() {
    alpha.stop()
}
