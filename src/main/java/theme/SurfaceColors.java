/*
 * Holds four Compose colors; tone2 and tone4 share their arguments with ColorScheme.tone3 and
 * ColorScheme.tone1, so those pairs are equal.
 */
package theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class SurfaceColors {
    public final static long tone1 = ColorKt.Color(4285624945L);
    public final static long tone2 = ColorKt.Color(4292670971L);
    public final static long tone3 = ColorKt.Color(4284177243L);
    public final static long tone4 = ColorKt.Color(4291599111L);
}
