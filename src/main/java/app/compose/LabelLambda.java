/*
 * Deferred call to JsonFactory.Label that keeps the title, value, hint, both callbacks, the
 * modifier and the color in fields. invoke forwards them in that order, followed by the composer
 * and a flag word.
 */
package app.compose;

import app.json.JsonFactory;

public final class LabelLambda implements kotlin.jvm.functions.Function2 {

    public final String title;
    public final String value;
    public final String hint;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Passed to Label unchanged, as a long, right after the modifier.
     */
    public final long color;

    /**
     * The changed parameter is accepted but not kept in any field.
     */
    public LabelLambda(String title, String value, String hint, kotlin.jvm.functions.Function1 onValueChange, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, long color, int changed) {

        this.title = title;
        this.value = value;
        this.hint = hint;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.modifier = modifier;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {

        // Only the first invoke argument is used; changedObject is ignored, and anything other
        // than a Composer throws ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // The flag passed on is always androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), whatever the constructor received.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        JsonFactory.Label(this.title, this.value, this.hint, this.onValueChange, this.onClick, this.modifier, this.color, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
