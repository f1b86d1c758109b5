/*
 * A route holding a list of answers, encoded by InitialHabitSetRouteSerializer. The companion's
 * lazy list serializer is shared with that serializer, which uses it for the descriptor, for
 * encoding and for decoding.
 */
package app.habit.navigation

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@OptIn(InternalSerializationApi::class)
@Serializable(with = InitialHabitSetRouteSerializer::class)
data class InitialHabitSetRoute(val answerList: List<*>) {

    // Used while decoding; bit 0 of seen tells whether answerList was read.
    constructor(seen: Int, answerList: List<*>?) : this(
        if (1 != (seen and 1)) {
            // With seen = 0 the bit test fails and this throws the missing-field error for
            // answerList, while seen = 1 passes.
            throwMissingFieldException(seen, 1, InitialHabitSetRouteSerializer.descriptor)
            throw NullPointerException()
        } else answerList ?: throw NullPointerException()
    )

    companion object {

        val serializers: Array<Lazy<*>> =
            arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(Int.serializer()) })
    }
}
