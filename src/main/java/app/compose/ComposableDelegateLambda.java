/*
 * Deferred call to FieldComponents.LabeledField that keeps every argument in a final field. invoke
 * casts its first argument to Composer and ignores its second. It sets bit 0 of the stored changed
 * value, passes the result through updateChangedFlags, and forwards the rest in constructor order
 * with defaults last and unchanged.
 */
package app.compose;

import app.field.FieldComponents;

public final class ComposableDelegateLambda implements kotlin.jvm.functions.Function2 {

    public final String text;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final long textColor;
    public final androidx.compose.foundation.BorderStroke style;
    public final Object value;
    public final androidx.compose.ui.graphics.Color borderColor;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean readOnly;
    public final kotlin.jvm.functions.Function1 onValueChange;
    /**
     * Flag word for LabeledField. A stored 4 reaches updateChangedFlags as 5, and a stored 5 stays
     * 5, because OR with 1 leaves a bit that is already set alone.
     */
    public final int changed;
    /**
     * Passed to LabeledField exactly as stored, after the composer and the rebuilt flag word.
     */
    public final int defaults;

    public ComposableDelegateLambda(String text, boolean enabled, androidx.compose.ui.Modifier modifier, long textColor, androidx.compose.foundation.BorderStroke style, Object value, androidx.compose.ui.graphics.Color borderColor, kotlin.jvm.functions.Function0 onClick, boolean readOnly, kotlin.jvm.functions.Function1 onValueChange, int changed, int defaults) {

        this.text = text;
        this.enabled = enabled;
        this.modifier = modifier;
        this.textColor = textColor;
        this.style = style;
        this.value = value;
        this.borderColor = borderColor;
        this.onClick = onClick;
        this.readOnly = readOnly;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {

        // Any composerObject that is not a Composer throws ClassCastException before anything is
        // forwarded.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        FieldComponents.LabeledField(this.text, this.enabled, this.modifier, this.textColor, this.style, this.value, this.borderColor, this.onClick, this.readOnly, this.onValueChange, composer, updatedChanged, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
