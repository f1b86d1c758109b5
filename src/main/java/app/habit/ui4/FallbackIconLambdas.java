/*
 * Creates one shared h0.a_2 when the class loads, around NavIcons.fallbackIcon, whose invoke draws
 * HabitIcons.getIcon().
 */
package app.habit.ui4;

public abstract class FallbackIconLambdas {
    public static final h0.a_2 fallbackIconLambda;

    static {
        fallbackIconLambda = new h0.a_2(
                611360440, // Unique key
                NavIcons.fallbackIcon,
                false
        );
    }
}
