package app.gesture

import app.anim.Vector2
import app.geometry.PackedPoint
import app.units.SettleUtils
import kotlin.jvm.internal.Lambda

/**
 * kind fixes the conversion; the companion holds one shared instance per kind.
 */
class PointConverter(arity: Int, val kind: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> { // packed point to vector
            val packed = (input as PackedPoint).packed
            // Unspecified points map to OffsetDefaults.unspecified rather than having their
            // coordinates read.
            if (SettleUtils.isSpecified(packed)) {
                Vector2(PackedPoint.x(packed), PackedPoint.y(packed))
            } else {
                OffsetDefaults.unspecified
            }
        }

        1 -> { // vector to packed point
            val vector = input as Vector2
            PackedPoint(SettleUtils.pack(vector.x, vector.y))
        }

        else -> { // ignores its argument
            Unit
        }
    }

    companion object {
        @JvmField
        val offsetToPair = PointConverter(1, 0)

        @JvmField
        val pairToOffset = PointConverter(1, 1)

        @JvmField
        val discard = PointConverter(1, 2)
    }
}
