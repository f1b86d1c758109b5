/*
 * Deferred call to SerialDescriptorFactory.PickerSurface. It stores color, keyboard options,
 * enabled, text, modifier, singleLine, text field colors, a content lambda and a value callback,
 * then forwards them in that order. The flag word is rebuilt on every invoke from the stored
 * changed value, while defaults is passed on as stored.
 */
package app.compose;

import app.descriptor.SerialDescriptorFactory;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;

public final class PickerSurfaceLambda implements kotlin.jvm.functions.Function2 {

    public final long color;
    public final KeyboardOptions options;
    public final boolean enabled;
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean singleLine;
    public final TextFieldColors colors;
    /**
     * Forwarded as a Function2 object; invoke never calls it directly.
     */
    public final kotlin.jvm.functions.Function2 content;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final int changed;
    public final int defaults;

    public PickerSurfaceLambda(long color, KeyboardOptions options, boolean enabled, String text, androidx.compose.ui.Modifier modifier, boolean singleLine, TextFieldColors colors, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function1 onValueChange, int changed, int defaults) {

        this.color = color;
        this.options = options;
        this.enabled = enabled;
        this.text = text;
        this.modifier = modifier;
        this.singleLine = singleLine;
        this.colors = colors;
        this.content = content;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {

        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // changed has bit 0 set before updateChangedFlags, so a stored 8 goes in as 9.
        // changedObject is not read, and a first argument that is not a Composer throws
        // ClassCastException.
        SerialDescriptorFactory.PickerSurface(this.color, this.options, this.enabled, this.text, this.modifier, this.singleLine, this.colors, this.content, this.onValueChange, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
