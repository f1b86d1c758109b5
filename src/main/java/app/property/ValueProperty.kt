/*
 * The base android.util.Property for IntProperty, ColorProperty and FloatProperty, all named
 * value; set dispatches on which subclass this is.
 */
package app.property

import android.util.Log
import android.util.Property
import app.error.m_2

@Suppress("UNCHECKED_CAST")
sealed class ValueProperty : Property<Any, Any> {

    constructor(name: String, type: Class<*>) : super(type as Class<Any>, name)
    /**
     * Defaults to an int-typed property named value, which IntProperty and ColorProperty use.
     */
    constructor() : super(Int::class.javaPrimitiveType as Class<Any>, "value")


    abstract fun setIntValue(value: Int, target: Any)

    /**
     * Any Number is accepted, so 2.9 given to IntProperty becomes 2 before setIntValue.
     */
    override fun set(obj: Any, value: Any) {

        // Float variables take the value directly, the others go through setIntValue.
        when (this) {
            is IntProperty -> setIntValue((value as Number).toInt(), obj)
            is ColorProperty -> setIntValue((value as Number).toInt(), obj)
            is FloatProperty -> {
                val floatValue = (value as Number).toFloat()
                Log.i("NumberValueProperty", "set variable value: $floatValue")
                (obj as m_2).f(floatValue.toDouble())
            }
        }

    }
}
