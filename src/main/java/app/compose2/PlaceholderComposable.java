/*
 * Renders one of two placeholder bodies when invoked with a composer and an int of flags. INSTANCE
 * uses kind 0, and any other kind takes the second body. Both bodies call composer.M() instead of
 * emitting content when the low two bits of the flags equal 2 and composer.y() returns true.
 */
package app.compose2;

import V.R1_2;
import V.u0_2;

import Z.p_2;

import ec.B_2;

import l0.l_2;

import rc.n_2;

import app.components.Placeholders;

public final class PlaceholderComposable implements n_2 {
    public static final PlaceholderComposable INSTANCE = new PlaceholderComposable(0);
    public final int kind;

    public PlaceholderComposable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                p_2 composer = (p_2) obj;
                // Flags 6 give 6 & 3 = 2, so drawing is skipped only if y() also returns true.
                // Flags 5 give 1, so content is always emitted.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.y()) {
                    u0_2.b(R4.b_2.v(), null, androidx.compose.foundation.layout.c_2.j(l_2.b, R1_2.a), 0L, composer, 48, 8);
                } else {
                    composer.M();
                }
                return B_2.a;
            default:
                p_2 composer2 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.y()) {
                    composer2.T(1144395274);
                    Placeholders.Placeholder(0, composer2);
                    composer2.q(false);
                } else {
                    composer2.M();
                }
                return B_2.a;
        }
    }
}
