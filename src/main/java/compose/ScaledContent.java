package compose;

import app.utils.AppHelpers;

import Z.p_2;

import ec.B_2;

/**
 * Draws AppHelpers.ProgressIndicator with the captured scale. The second argument must be an
 * Integer, or the call throws.
 */
public final class ScaledContent implements rc.n_2 {
    public final double scale;

    public ScaledContent(int unused, double scale) {
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        p_2 composer = (p_2) p0;
        ((Integer) p1).getClass();
        int a0 = Z.d_2.a0(1);
        AppHelpers.ProgressIndicator(scale, composer, a0);
        return B_2.a;
    }
}
