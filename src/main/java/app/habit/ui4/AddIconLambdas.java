/*
 * Creates one shared h0.a_2 when the class loads, wrapping NavIcons.addIcon with a fixed integer
 * key and false.
 */
package app.habit.ui4;

public abstract class AddIconLambdas {
    public static final h0.a_2 addIconLambda;

    static {
        addIconLambda = new h0.a_2(
                2033903333,
                NavIcons.addIcon,
                false
        );
    }
}
