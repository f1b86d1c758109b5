package app.animation

import app.spec.ParamSpecImpl

internal class ParamSpec(
    val durationMillis: Int,
    val delayMillis: Int,
    val easing: Easing = EasingDefaults.linear
) : SpecFactory {

    /**
     * The converter is not used; only the duration, delay and easing shape the result.
     */
    override fun<T> create(converterSpec: SpecBuilder<T>): VectorSpec<T> =
        ParamSpecImpl(durationMillis, delayMillis, easing)

    override fun equals(other: Any?): Boolean =
        other is ParamSpec &&
            other.durationMillis == durationMillis &&
            other.delayMillis == delayMillis &&
            other.easing == easing

    /**
     * Combines the same three fields that equals compares, so equal specs always hash alike.
     */
    override fun hashCode(): Int = (durationMillis * 31 + easing.hashCode()) * 31 + delayMillis
}
