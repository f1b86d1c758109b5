/*
 * A zero-argument provider that returns null for kind 0 and DefaultValues.empty for any other
 * kind; the companion holds one shared instance of each.
 */
package app.gesture

import kotlin.jvm.internal.Lambda

class EmptyProvider(arity: Int, val kind: Int) : Lambda<Any?>(arity), () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> null

        else -> DefaultValues.empty
    }

    companion object {
        @JvmField
        val nullValue = EmptyProvider(0, 0)

        @JvmField
        val emptyValue = EmptyProvider(0, 1)
    }
}
