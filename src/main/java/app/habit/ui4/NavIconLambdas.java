/*
 * Creates two shared h0.a_2 values when the class loads, each with its own fixed integer key. They
 * wrap NavIcons.forwardArrowIcon and NavIcons.backArrowIcon, whose ids 1 and 0 pick the arrow that
 * is drawn.
 */
package app.habit.ui4;

public abstract class NavIconLambdas {
    public static final h0.a_2 forwardArrowLambda;
    public static final h0.a_2 backArrowLambda;

    static {
        // Forward arrow
        forwardArrowLambda = new h0.a_2(
                550564555,
                NavIcons.forwardArrowIcon,
                false
        );

        // Back button icon
        backArrowLambda = new h0.a_2(
                536246603,
                NavIcons.backArrowIcon,
                false
        );
    }
}
