/*
 * Sets the slot's alpha straight to fully opaque without animating.
 */
package app.fade

internal suspend fun ItemSlot.fadeInAction() {
    alpha.jumpTo(1f)
}
