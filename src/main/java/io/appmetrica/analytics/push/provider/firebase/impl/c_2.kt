/*
 * Zero-argument lambda that returns the held object's b property, read fresh on each call.
 */
package io.appmetrica.analytics.push.provider.firebase.impl

import kotlin.jvm.internal.Lambda

internal class c_2(@JvmField val a: n_2) :
    Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        return a.b
    }
}
