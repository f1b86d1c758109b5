/*
 * Restart callback that calls WeightComposables.WeightedModifier again with the weight and
 * modifier captured at construction. It is given a Composer and an Integer, and only null-checks
 * the Integer.
 */
package app.habit.ui4;

import app.ui3.WeightComposables;

public final class ModifierContent implements kotlin.jvm.functions.Function2 {
    public final Double weight;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public ModifierContent(Double weight, androidx.compose.ui.Modifier modifier, int changedFlags, int defaultFlags) {
        this.weight = weight;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
        ((Integer)p2).getClass();
        // Bit 0 is forced on before updateChangedFlags. weight is passed unchanged, null included.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        androidx.compose.ui.Modifier modifier = this.modifier;
        int defaultFlags = this.defaultFlags;
        // defaultFlags goes through untouched, while changedFlags went through updateChangedFlags.
        // For example, changedFlags 2 and defaultFlags 1 arrive as updateChangedFlags(3) and 1.
        WeightComposables.WeightedModifier(weight, modifier, composer, changed, defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
