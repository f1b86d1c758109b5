/*
 * Captures the eleven values for one AppScreens.InfoCard call and replays it with a Composer
 * supplied at invoke time. These are a label, an ImageVector, a modifier, a colour, a border
 * stroke, a placeholder string, two more colours, an action callback and two int masks. Values
 * pass in constructor order, and invoke returns Unit.
 */
package app.compose;

import app.ui.common2.AppScreens;

public final class TextFieldLambda implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final androidx.compose.ui.graphics.vector.ImageVector textState;
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final androidx.compose.foundation.BorderStroke style;
    public final String placeholder;
    public final long containerColor;
    public final long contentColor;
    public final kotlin.jvm.functions.Function0 onAction;
    public final int changedBits;
    public final int modifierFlags;

    public TextFieldLambda(String label, androidx.compose.ui.graphics.vector.ImageVector textState, androidx.compose.ui.Modifier modifier, long color, androidx.compose.foundation.BorderStroke style, String placeholder, long containerColor, long contentColor, kotlin.jvm.functions.Function0 onAction, int changedBits, int modifierFlags) {
        this.label = label;
        this.textState = textState;
        this.modifier = modifier;
        this.color = color;
        this.style = style;
        this.placeholder = placeholder;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.onAction = onAction;
        this.changedBits = changedBits;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming Integer is only cast and null-checked by getClass. Only changedBits gets
        // bit 0 set and goes through updateChangedFlags; modifierFlags is passed as stored. For
        // changedBits 4 and modifierFlags 2, InfoCard receives updateChangedFlags(5) and 2.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        AppScreens.InfoCard(this.label, this.textState, this.modifier, this.color, this.style, this.placeholder, this.containerColor, this.contentColor, this.onAction, composer, updatedChanged, this.modifierFlags);
        return kotlin.Unit.INSTANCE;
    }
}
