/*
 * Holds one mutable value and exposes it as a Supplier, as a lookup by name, and as a View
 * property delegate. The delegate invalidates the view when the value changes. The constructors
 * start with a given object, null, or a fresh placeholder object.
 */
package app.view.delegate

import android.os.Handler
import android.os.Looper
import android.view.View
import app.handler.MessageCallback
import app.provider.ValueProvider
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import lambda.Supplier

class ViewBoundHolder(value: Any?) : MapAccessor,
    ValueProvider,
    Supplier,
    ReadWriteProperty<Any?, Any?> {
    @JvmField
    var value: Any?

    // Leaves the value unset.
    constructor(arg: Int) : this(null) {
    }

    init {
        this.value = value
    }

    override operator fun get(name: String): Any? {
        // Throws ClassCastException unless the value is a Map. A missing key yields null.
        return (value as Map<*, *>)[name]
    }

    override fun get(): Any? {
        return value
    }

    override fun overwriteMessage(): String {
        return "attempted to overwrite the existing value '" + value + "'"
    }

    constructor() : this(Any()) {
        Handler(
            Looper.getMainLooper(),
            MessageCallback(0, this)
        )
    }

    override operator fun getValue(view: Any?, property: KProperty<*>): Any? {
        val castedView = view as View?
        return value
    }

    override operator fun setValue(view: Any?, property: KProperty<*>, value: Any?) {
        val castedView = view as View?
        if (this.value != value) {
            this.value = value
            castedView!!.invalidate()
        }
    }

    companion object {
        @JvmField
        var instance: ViewBoundHolder? = null
    }
}
