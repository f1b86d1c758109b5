package app.compose;

import app.habit.ui.SliderParts;

public final class SliderLambda implements rc.n_2 {

    public final float value;
    public final float maxValue;
    public final l0.o_2 modifier;
    public final int changed;

    public SliderLambda(float value, float maxValue, int changed, l0.o_2 modifier) {

        this.value = value;
        this.maxValue = maxValue;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {

        Z.p_2 composer = (Z.p_2) composerObject;
        // Bit 0 of changed is set before Z.d_2.a0, so a stored 0 goes in as 1.
        SliderParts.Slider(this.value, this.maxValue, this.modifier, composer, Z.d_2.a0(this.changed | 1));
        return ec.B_2.a;
    }
}
