package app.habit.ui4;

import app.ui3.WeightComposables;
import ec.B_2;

public final class ModifierContent implements rc.n_2 {
    public final Double weight;
    public final l0.o_2 modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public ModifierContent(Double weight, l0.o_2 modifier, int changedFlags, int defaultFlags) {
        this.weight = weight;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * p2 must be a non-null Integer, or the cast throws. Its value is unused.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Z.p_2 composer = (Z.p_2)p1;
        ((Integer)p2).getClass();
        // Bit 0 is forced on before Z.d_2.a0. weight is passed unchanged, null included.
        int changed = Z.d_2.a0(changedFlags | 1);
        l0.o_2 modifier = this.modifier;
        int defaultFlags = this.defaultFlags;
        WeightComposables.WeightedModifier(weight, modifier, composer, changed, defaultFlags);
        return B_2.a;
    }
}
