/*
 * Converts in both directions between a model holding a set of strings and a proto holding an
 * array of byte arrays.
 */
package io.appmetrica.analytics.remotepermissions.impl

import io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter

internal class c_2 : ProtobufConverter<a_2, f_2> {

    fun a(model: a_2): f_2 {
        return f_2().apply {
            // Each string becomes its own byte array through toByteArray, which encodes it as
            // UTF-8.
            a = model.a.map { it.toByteArray() }.toTypedArray()
        }
    }

    fun a(proto: f_2): a_2 {
        // A null proto array gives an empty set, and strings that decode to the same value
        // collapse into one entry.
        return a_2(
            proto.a?.map { it.decodeToString() }?.toSet() ?: emptySet()
        )
    }

    override fun fromModel(value: a_2): f_2 {
        return a(value)
    }

    override fun toModel(value: f_2): a_2 {
        return a(value)
    }

}
