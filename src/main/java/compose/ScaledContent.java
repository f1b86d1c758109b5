/*
 * Wraps AppHelpers.ProgressIndicator as a Composer-and-Integer function, with the scale fixed at
 * construction. The Integer is only null-checked, and the flags passed on always come from
 * updateChangedFlags(1).
 */
package compose;

import app.utils.AppHelpers;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ScaledContent implements kotlin.jvm.functions.Function2 {
    public final double scale;

    public ScaledContent(int unused, double scale) {
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        int a0 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        AppHelpers.ProgressIndicator(scale, composer, a0);
        return Unit.INSTANCE;
    }
}
