/*
 * Deferred call to SliderParts.Thumb with a modifier and four float measurements, forwarded in
 * constructor order.
 */
package app.compose;

import app.habit.ui.SliderParts;

public final class ThumbLambda implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.ui.Modifier modifier;
    public final float x;
    public final float y;
    public final float width;
    public final float height;

    /**
     * changed is dropped. invoke always passes the fixed value 385 to updateChangedFlags.
     */
    public ThumbLambda(androidx.compose.ui.Modifier modifier, float x, float y, float width, float height, int changed) {

        this.modifier = modifier;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {

        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // changedObject is ignored, so every invoke passes the same flag word whatever the caller
        // sends. A first argument that is not a Composer throws ClassCastException.
        SliderParts.Thumb(this.modifier, this.x, this.y, this.width, this.height, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385));
        return kotlin.Unit.INSTANCE;
    }
}
