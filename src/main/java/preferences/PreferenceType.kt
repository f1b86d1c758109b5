/*
 * Maps an integer kind to one of five value types: codes 1–4 select Boolean, Int, Double or Long,
 * and any other code means String. The kind decides both the type check and the default.
 */
package preferences

import callbacks.ComposeLambda
import support.ValidatedValue

/**
 * Preference value type: checks a value's type and supplies a default.
 */
class PreferenceType(val kind: Int) : CacheEntry {
    /**
     * Unknown kinds fall through to the String check.
     */
    override fun matchesType(value: Any): Boolean = when (kind) {
        1 -> value is Boolean
        2 -> value is Int
        3 -> value is Double
        4 -> value is Long
        else -> value is String
    }

    override fun defaultValue(): Any = when (kind) {
        1 -> false
        // The literal is a Long; toInt() wraps it to -16777216.
        2 -> 0xFF000000.toInt()
        3 -> 0.0
        4 -> 0L
        else -> ""
    }

    companion object {
        @JvmStatic
        fun createValidated(default: Any, validator: ComposeLambda): ValidatedValue =
            ValidatedValue(default, validator)
    }
}
