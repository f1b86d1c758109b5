/*
 * Holds the one shared Dimensions, sizes 2 to 13 ascending, that Defaults.styleOne supplies as its
 * default.
 */
package theme;

public abstract class DefaultDimensions {
    public static final Dimensions defaults =
            new Dimensions(
                    2.0f,
                    4.0f,
                    6.0f,
                    9.0f,
                    13.0f);
}
