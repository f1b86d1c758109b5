package app.gesture

import app.anim.AnimationFlags
import app.geometry.PackedPoint
import kotlin.jvm.internal.Lambda

class FlagAction(val state: AnimationFlags, val kind: Int) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> { // current value as a packed point
            // Throws ClassCastException if the current value is not a PackedPoint.
            PackedPoint((state.current.value as PackedPoint).packed)
        }

        else -> { // clears the flag
            state.active = false
            Unit
        }
    }
}
