/*
 * Holds eight Compose colors as static long fields. Each is built once, at class initialization,
 * by ColorKt.Color from a 32-bit ARGB argument. The singleton instance carries no state.
 */
package theme;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorScheme {
    /**
     * Created first during class initialization; the class declares no instance fields, so every
     * copy of this object would be indistinguishable.
     */
    public static final ColorScheme instance = new ColorScheme();

    public static final long tone1 = ColorKt.Color(4291599111L);
    public static final long tone2 = ColorKt.Color(4281084971L);
    public static final long tone3 = ColorKt.Color(4292670971L);
    public static final long tone4 = ColorKt.Color(4283537203L);
    public static final long tone5 = ColorKt.Color(4281874748L);
    public static final long tone6 = ColorKt.Color(4286217345L);
    public static final long tone7 = ColorKt.Color(4294905358L);
    /**
     * Built from the same argument as tone3, so tone3 and tone8 hold equal values.
     */
    public static final long tone8 = ColorKt.Color(4292670971L);
}
