package theme;

import s0.G_2;

public abstract class SurfaceColors {
    public final static long tone1 = G_2.d(4285624945L);
    public final static long tone2 = G_2.d(4292670971L);
    public final static long tone3 = G_2.d(4284177243L);
    /**
     * Same literal as ColorScheme.tone1, and tone2 matches ColorScheme.tone3.
     */
    public final static long tone4 = G_2.d(4291599111L);
}
