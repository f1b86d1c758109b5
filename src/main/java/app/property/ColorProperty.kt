/*
 * An Int property over a k target: set passes Color(value) to f, and get unwraps the Color
 * returned by b().
 */
package app.property

import com.yandex.div.evaluable.types.Color
import app.error.k

object ColorProperty : ValueProperty() {

    override fun setIntValue(value: Int, target: Any) {
        (target as k).f(Color(value))
    }

    override fun get(target: Any): Any {
        return ((target as k).b() as Color).value
    }

}
