/*
 * Composable content bodies chosen by kind. Each casts the first argument to p_2 and the second to
 * Number, and all share the same skip check. Kinds other than 0 draw one icon from e_2.x0() tinted
 * ColorScheme.tone3, and every branch returns B_2.a.
 */
package compose;

import J5.e_2;

import V.u0_2;

import Z.p_2;

import ec.B_2;

import theme.ColorScheme;

public final class IconContent implements rc.n_2 {
    public static final IconContent INSTANCE = new IconContent(0);
    public final int kind;

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                p_2 composer = (p_2) p0;
                // composer.M() is called only when the low two bits of p1 equal 2 (for example 6,
                // since 6 & 3 = 2) and composer.y() returns true. Kind 0 draws nothing in either
                // case.
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                }
                return B_2.a;
            }
            case 1: {
                p_2 composer = (p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    // Kind 1 and the default branch differ only in the integer passed to
                    // composer.T.
                    composer.T(-180798557);
                    u0_2.b(e_2.x0(), null, null, ColorScheme.tone3, composer, 48, 4);
                    composer.q(false);
                }
                return B_2.a;
            }
            default: {
                p_2 composer = (p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    composer.T(1735925191);
                    u0_2.b(e_2.x0(), null, null, ColorScheme.tone3, composer, 48, 4);
                    composer.q(false);
                }
                return B_2.a;
            }
        }
    }

    public IconContent(int kind) {
        this.kind = kind;
    }
}
