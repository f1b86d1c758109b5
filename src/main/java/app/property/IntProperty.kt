/*
 * Widens to Long on set and truncates on get, so 2^32 + 5 reads back as 5.
 */
package app.property

import app.error.n_2

object IntProperty
    : ValueProperty() {

    override fun setIntValue(value: Int, target: Any) {
        (target as n_2).f(value.toLong())
    }

    override fun get(target: Any): Any {
        return ((target as n_2).b() as Long).toInt()
    }

}
