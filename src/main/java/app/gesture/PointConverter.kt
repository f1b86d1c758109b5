package app.gesture

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import kotlin.jvm.internal.Lambda

/**
 * kind fixes the conversion; the companion holds one shared instance per kind.
 */
class PointConverter(arity: Int, val kind: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> { // packed point to vector
            val packed = input as Offset
            // Unspecified points map to a NaN vector rather than having their
            // coordinates read.
            if (packed.isSpecified) {
                AnimationVector2D(packed.x, packed.y)
            } else {
                AnimationVector2D(Float.NaN, Float.NaN)
            }
        }

        1 -> { // vector to packed point
            val vector = input as AnimationVector2D
            Offset(vector.v1, vector.v2)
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
