/*
 * Per-frame callback that the fade actions pass to animateTo: each call turns the supplier's
 * current number into a Float, writes it to target, then calls owner.onChanged().
 */
package app.fade

import app.animation.Supplier
import values.ValueHolder

// Copies each animation frame into the target and notifies the owner.
internal class AnimationValueHandler(
    private val branch: Int,
    private val target: ValueHolder,
    private val owner: ItemSlot
) : (Supplier) -> Unit {
    override fun invoke(supplier: Supplier) {
        when (branch) {
            0 -> {
                // Throws ClassCastException if the supplier yields something other than a Number.
                val floatValue = (supplier.currentValue() as Number).toFloat()

                target.update(floatValue)

                owner.onChanged()
            }
            else -> {
                val floatValue = (supplier.currentValue() as Number).toFloat()

                target.update(floatValue)

                owner.onChanged()
            }
        }
    }
}
