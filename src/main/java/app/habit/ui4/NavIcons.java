/*
 * Draws one of four icons, chosen by the id given to the constructor. Id 0 builds
 * "Rounded.ArrowBackIosNew", 1 builds "AutoMirrored.Rounded.ArrowForwardIos", 2 builds
 * "Filled.Add", and any other id draws HabitIcons.getIcon(). For ids 0 to 2 the vector is built
 * from path commands on the first draw and kept in a static field on another class, so later draws
 * and all instances reuse it. Each branch first checks whether drawing can be skipped, then draws
 * through u0_2.b.
 */
package app.habit.ui4;

import I5.y_2;
import V.u0_2;
import app.habit.ui.HabitIcons;
import app.navigation2.ComposeUtils;
import app.ui5.AbstractDecoder;
import ec.B_2;
import s0.N_2;
import theme.ColorScheme;
import x0.G_2;

public final class NavIcons implements rc.n_2 {
    public static final NavIcons backArrowIcon;
    public static final NavIcons forwardArrowIcon;
    public static final NavIcons addIcon;
    public static final NavIcons fallbackIcon;
    static {
        // Ids 0 to 3 map one-to-one to the switch cases. A new instance with any id above 2 takes
        // the default branch.
        backArrowIcon = new NavIcons(0);
        forwardArrowIcon = new NavIcons(1);
        addIcon = new NavIcons(2);
        fallbackIcon = new NavIcons(3);
    }

    public NavIcons(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        B_2 unit = B_2.a;
        switch (id) {
            case 0: {
                Z.p_2 composer = (Z.p_2) p1;
                // When the low two bits of the Integer equal 2 and composer.y() is true, only
                // composer.M() runs and nothing is drawn. For example, 6 & 3 is 2 and may skip,
                // while 7 & 3 is 3 and always draws.
                if ((((Number) p2).intValue() & 3) == 2 && composer.y()) composer.M();
                else {
                    // The vector is built once and cached
                    x0.f_2 icon = ComposeUtils.backArrowIconCache;
                    // The cache is a static field on ComposeUtils, not on this class. A null there
                    // on any draw rebuilds the vector and stores it again.
                    if (icon == null) {
                        // Builder arguments are identical for all three built icons except the
                        // name and the boolean before 96, which only case 1 sets to true.
                        x0.e_2 builder = new x0.e_2("Rounded.ArrowBackIosNew", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = G_2.a;
                        N_2 color = new N_2(s0.p_2.b);
                        // Commands run in sequence, and their result in path.c is added to the
                        // builder with the color only after the sequence ends with k().
                        y_2 path = new y_2(10, (byte) 0);
                        path.v(16.88f, 2.88f);
                        path.t(16.88f, 2.88f);
                        path.m(-0.49f, -0.49f, -1.28f, -0.49f, -1.77f, 0.0f);
                        path.u(-8.41f, 8.41f);
                        path.m(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                        path.u(8.41f, 8.41f);
                        path.m(0.49f, 0.49f, 1.28f, 0.49f, 1.77f, 0.0f);
                        path.u(0.0f, 0.0f);
                        path.m(0.49f, -0.49f, 0.49f, -1.28f, 0.0f, -1.77f);
                        path.t(9.54f, 12.0f);
                        path.u(7.35f, -7.35f);
                        path.l(17.37f, 4.16f, 17.37f, 3.37f, 16.88f, 2.88f);
                        path.k();
                        x0.e_2.a(builder, path.c, color);
                        x0.f_2 newVector = builder.b();
                        icon = newVector;
                        ComposeUtils.backArrowIconCache = newVector;
                    }
                    // Cases 0 and 1 draw with s0.p_2.d and the int 3120. Cases 2 and 3 draw with
                    // ColorScheme.tone3 and 48.
                    u0_2.b(icon, null, null, s0.p_2.d, composer, 3120, 4);
                }
                return unit;
            }
            case 1: {
                Z.p_2 composer = (Z.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.y()) composer.M();
                else {
                    // The forward arrow uses its own field, ComposeUtils.iconCache, so the two
                    // arrows do not share a cache slot.
                    x0.f_2 icon = ComposeUtils.iconCache;
                    if (icon == null) {
                        x0.e_2 builder = new x0.e_2("AutoMirrored.Rounded.ArrowForwardIos", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int defaultFillType = G_2.a;
                        N_2 color = new N_2(s0.p_2.b);
                        y_2 path = new y_2(10, (byte) 0);
                        path.v(7.38f, 21.01f);
                        path.m(0.49f, 0.49f, 1.28f, 0.49f, 1.77f, 0.0f);
                        path.u(8.31f, -8.31f);
                        path.m(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        path.t(9.15f, 2.98f);
                        path.m(-0.49f, -0.49f, -1.28f, -0.49f, -1.77f, 0.0f);
                        path.y(-0.49f, 1.28f, 0.0f, 1.77f);
                        path.t(14.62f, 12.0f);
                        path.u(-7.25f, 7.25f);
                        path.m(-0.48f, 0.48f, -0.48f, 1.28f, 0.01f, 1.76f);
                        path.k();
                        x0.e_2.a(builder, path.c, color);
                        x0.f_2 newVector = builder.b();
                        icon = newVector;
                        ComposeUtils.iconCache = newVector;
                    }
                    u0_2.b(icon, null, null, s0.p_2.d, composer, 3120, 4);
                }
                return unit;
            }
            case 2: {
                Z.p_2 composer = (Z.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.y()) composer.M();
                else {
                    // The Filled.Add vector is cached in AbstractDecoder.fontRegistry. As with the
                    // other two caches, a null there rebuilds it on the next draw.
                    x0.f_2 icon = AbstractDecoder.fontRegistry;
                    if (icon == null) {
                        x0.e_2 builder = new x0.e_2("Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = G_2.a;
                        N_2 color = new N_2(s0.p_2.b);
                        y_2 path = new y_2(10, (byte) 0);
                        path.v(19.0f, 13.0f);
                        path.s(-6.0f);
                        path.D(6.0f);
                        path.s(-2.0f);
                        path.D(-6.0f);
                        path.q(5.0f);
                        path.D(-2.0f);
                        path.s(6.0f);
                        path.C(5.0f);
                        path.s(2.0f);
                        path.D(6.0f);
                        path.s(6.0f);
                        path.D(2.0f);
                        path.k();
                        x0.e_2.a(builder, path.c, color);
                        x0.f_2 newVector = builder.b();
                        icon = newVector;
                        AbstractDecoder.fontRegistry = newVector;
                    }
                    u0_2.b(icon, null, null, ColorScheme.tone3, composer, 48, 4);
                }
                return unit;
            }
            default: {
                Z.p_2 composer = (Z.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.y()) composer.M();
                else {
                    // No cache here: HabitIcons.getIcon() is called on every draw that is not
                    // skipped.
                    u0_2.b(HabitIcons.getIcon(), null, null, ColorScheme.tone3, composer, 48, 4);
                }
                return unit;
            }
        }
    }

    /**
     * Read only by the switch in invoke. It is final, so an instance never changes which icon it
     * draws.
     */
    public final int id;
}
