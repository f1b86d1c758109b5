/*
 * A no-argument function that returns one of two Boolean tests on ScrollRangeState, chosen by
 * kind.
 */
package ui.textfield

internal class ScrollRangeLambda(
    private val state: ScrollRangeState,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {

        return when (this.kind) {
            // For offset 0 and maxOffset 100, kind 0 gives false and any other kind gives true; at
            // offset 100 the results swap.
            0 -> {
                state.offset.floatValue() > 0.0f
            }
            else -> {
                state.offset.floatValue() < state.maxOffset.floatValue()
            }
        }
    }
}
