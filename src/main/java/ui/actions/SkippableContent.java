package ui.actions;

import Z.p_2;

import ec.B_2;

import rc.n_2;

public final class SkippableContent implements n_2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        {
            p_2 composer;
            composer = (p_2) composerArg;
            // M() runs only when the low two bits equal 2 and y() is true; otherwise T and q run
            // with nothing between them.
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
                composer.M();
            } else {
                composer.T(-645910713);
                composer.q(false);
            }
            return B_2.a;
        }
    }
}
