package app.compose;

import app.habit.ui.SliderParts;

public final class ThumbLambda implements rc.n_2 {

    public final l0.o_2 modifier;
    public final float x;
    public final float y;
    public final float width;
    public final float height;

    /**
     * changed is dropped. invoke always passes the fixed value 385 to Z.d_2.a0.
     */
    public ThumbLambda(l0.o_2 modifier, float x, float y, float width, float height, int changed) {

        this.modifier = modifier;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {

        Z.p_2 composer = (Z.p_2) composerObject;
        SliderParts.Thumb(this.modifier, this.x, this.y, this.width, this.height, composer, Z.d_2.a0(385));
        return ec.B_2.a;
    }
}
