/*
 * Stores the arguments of one AppScreens.BodyTextCard call and replays it with a Composer supplied
 * at invoke time. These are a title resource id, text, a modifier, a colour, a border stroke, an
 * accent colour and a click callback. The changed mask comes from neither the constructor nor the
 * invoke argument: the same fixed constant goes through updateChangedFlags on every replay.
 */
package app.compose;

import app.ui.common2.AppScreens;

public final class OutlinedFieldLambda implements kotlin.jvm.functions.Function2 {
    public final int titleRes;
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final androidx.compose.foundation.BorderStroke style;
    public final long accentColor;
    public final kotlin.jvm.functions.Function0 onClick;

    // The last argument is not kept; the changed flags are fixed in invoke.
    public OutlinedFieldLambda(int titleRes, String text, androidx.compose.ui.Modifier modifier, long color, androidx.compose.foundation.BorderStroke style, long accentColor, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.titleRes = titleRes;
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.style = style;
        this.accentColor = accentColor;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        Integer change = (Integer) changedArg;
        // Only a null argument has an effect here: getClass then throws NullPointerException. The
        // number itself is discarded.
        change.getClass();
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
        AppScreens.BodyTextCard(titleRes, text, modifier, color, style, accentColor, onClick, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
