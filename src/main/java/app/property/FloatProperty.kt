package app.property

import app.error.m_2

/**
 * Declared as primitive float, unlike the int default in ValueProperty.
 */
object FloatProperty : ValueProperty("value", Float::class.javaPrimitiveType!!) {

    override fun get(target: Any): Any {
        // Stored as Double; narrowing to Float can lose precision.
        return ((target as m_2).b() as Double).toFloat()
    }

    // Float values are written in ValueProperty.set, never as ints.
    override fun setIntValue(value: Int, target: Any) {
        throw UnsupportedOperationException()
    }
}
