/*
 * Describes a tween of fixed duration with a delay and an easing, usable for any value type. Two
 * specs are equal when all three settings match, and equal specs hash alike.
 */
package app.animation

import androidx.compose.animation.core.*

internal class ParamSpec(
    val durationMillis: Int,
    val delayMillis: Int,
    val easing: Easing = LinearEasing
) : DurationBasedAnimationSpec<Any?> {

    override fun <V : AnimationVector> vectorize(converter: TwoWayConverter<Any?, V>): VectorizedDurationBasedAnimationSpec<V> =
        VectorizedTweenSpec(durationMillis, delayMillis, easing)

    override fun equals(other: Any?): Boolean =
        other is ParamSpec &&
            other.durationMillis == durationMillis &&
            other.delayMillis == delayMillis &&
            other.easing == easing

    override fun hashCode(): Int = (durationMillis * 31 + easing.hashCode()) * 31 + delayMillis
}
