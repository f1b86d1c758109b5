/*
 * Passes J5.e_2.x0() and ColorScheme.tone3 to u0_2.b, between a T call with a fixed number and
 * q(false). When the low two bits of changed are 2 and y() is true, it calls M() instead.
 */
package app.ui.screen;

import V.u0_2;

import Z.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.ColorScheme;

public final class EmptyTextContent implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        p_2 activeComposer = (p_2) composer;
        if ((((Number) changed).intValue() & 3) == 2 && activeComposer.y()) {
            activeComposer.M();
        } else {
            activeComposer.T(-1417481571);
            u0_2.b(J5.e_2.x0(), null, null, ColorScheme.tone3, activeComposer, 48, 4);
            activeComposer.q(false);
        }
        return Unit.INSTANCE;
    }
}
