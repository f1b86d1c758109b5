/*
 * Zero-argument lambda that returns true only when the held object's b is null and its a is not
 * null.
 */
package io.appmetrica.analytics.push.provider.firebase.impl

import kotlin.jvm.internal.Lambda

internal class a_2(@JvmField val a: b_2) :
    Lambda<Boolean>(0), () -> Boolean {

    override fun invoke(): Boolean {
        val state = a
        return state.b == null && state.a != null
    }
}
