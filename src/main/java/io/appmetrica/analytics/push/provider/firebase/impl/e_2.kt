/*
 * Zero-argument lambda that builds a new m_2 on each call from a(), b(), d() and c() on the held
 * object, passed in that argument order.
 */
package io.appmetrica.analytics.push.provider.firebase.impl

import kotlin.jvm.internal.Lambda

internal class e_2(@JvmField val a: n_2) : Lambda<m_2>(0), () -> m_2 {

    override fun invoke(): m_2 {
        val source = a
        return m_2(
            source.a(),
            source.b(),
            source.d(),
            source.c()
        )
    }
}
