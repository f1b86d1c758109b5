/*
 * Deferred call to SliderParts.Slider with value, maxValue and modifier, replayed together with
 * the stored changed flags.
 */
package app.compose;

import app.habit.ui.SliderParts;

public final class SliderLambda implements kotlin.jvm.functions.Function2 {

    public final float value;
    public final float maxValue;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    /**
     * The constructor takes changed before modifier, while Slider takes modifier third and the
     * flags last.
     */
    public SliderLambda(float value, float maxValue, int changed, androidx.compose.ui.Modifier modifier) {

        this.value = value;
        this.maxValue = maxValue;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {

        // changedObject is not read, and a first argument that is not a Composer throws
        // ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // Bit 0 of changed is set before updateChangedFlags, so a stored 0 goes in as 1.
        SliderParts.Slider(this.value, this.maxValue, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
