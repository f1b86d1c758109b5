package theme;

import s0.G_2;

public final class ColorScheme {
    /**
     * Created before the tone fields are set; the class has no instance fields, so nothing depends
     * on that order.
     */
    public static final ColorScheme instance = new ColorScheme();

    public static final long tone1 = G_2.d(4291599111L);
    public static final long tone2 = G_2.d(4281084971L);
    public static final long tone3 = G_2.d(4292670971L);
    public static final long tone4 = G_2.d(4283537203L);
    public static final long tone5 = G_2.d(4281874748L);
    public static final long tone6 = G_2.d(4286217345L);
    public static final long tone7 = G_2.d(4294905358L);
    /**
     * Same literal as tone3.
     */
    public static final long tone8 = G_2.d(4292670971L);
}
