/*
 * Subtracts each incoming number from a shared FloatRef and passes the new total to the callback,
 * so repeated calls accumulate in the same cell. A callback that is not already a Lambda is
 * wrapped in a one-argument Lambda.
 */
package app.content

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.FloatRef

/**
 * Вычитает полученное число из накопленного значения и передаёт результат в callback
 */
class FloatSubtractAction(
    val floatRef: FloatRef,
    callback: (Any?) -> Any?,
    val variant: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    val callback: Lambda<*> = callback as? Lambda<*> ?: object : Lambda<Any?>(1), (Any?) -> Any? {
        override fun invoke(p1: Any?): Any? = callback(p1)
    }

    override fun invoke(value: Any?): Any? {
        when (variant) {
            0 -> {
                // With element 10 and value 4, the cell becomes 6 and 6.0 is passed on; a value
                // that is not a Number throws ClassCastException.
                floatRef.element -= (value as Number).toFloat()
                val newValue = floatRef.element
                (callback as (Any?) -> Any?).invoke(newValue)
                return Unit
            }
            else -> {
                floatRef.element -= (value as Number).toFloat()
                val newValue = floatRef.element
                (callback as (Any?) -> Any?).invoke(newValue)
                return Unit
            }
        }
    }
}
