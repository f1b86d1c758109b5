/*
 * Stores the twelve values for one app.ui2.ComposeUtils.StyledAnnotatedText call, with an
 * AnnotatedString first, and replays it with a Composer supplied at invoke time. Like
 * OutlinedFieldLambda, it drops the constructor's trailing changed int and passes a fixed constant
 * through updateChangedFlags instead. Every replay therefore uses the same mask, however the
 * object was built and whatever invoke receives. Returns Unit.
 */
package app.compose;

public final class ScaffoldLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.text.AnnotatedString style;
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final androidx.compose.ui.text.font.FontWeight fontSettings;
    public final long containerColor;
    public final int maxLines;
    public final long baseline;
    public final androidx.compose.ui.text.font.FontFamily textStyle;
    public final int minLines;
    public final int maxWidth;
    public final androidx.compose.ui.text.style.TextDecoration decoration;
    public final androidx.compose.ui.text.TextStyle alignment;

    /**
     * The last parameter, changed, is accepted but not stored in any field.
     */
    public ScaffoldLambda(androidx.compose.ui.text.AnnotatedString style, androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.text.font.FontWeight fontSettings, long containerColor, int maxLines, long baseline, androidx.compose.ui.text.font.FontFamily textStyle, int minLines, int maxWidth, androidx.compose.ui.text.style.TextDecoration decoration, androidx.compose.ui.text.TextStyle alignment, int changed) {
        this.style = style;
        this.modifier = modifier;
        this.color = color;
        this.fontSettings = fontSettings;
        this.containerColor = containerColor;
        this.maxLines = maxLines;
        this.baseline = baseline;
        this.textStyle = textStyle;
        this.minLines = minLines;
        this.maxWidth = maxWidth;
        this.decoration = decoration;
        this.alignment = alignment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        Integer changed = (Integer) changedArg;
        // getClass throws NullPointerException for a null argument; otherwise the value is never
        // read.
        changed.getClass();
        // This constant stands in for both the constructor's changed value and the incoming one.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(805306369);
        // Arguments follow constructor order, with the composer and the changed values appended
        // (the second, for the last two arguments, 0: unknown).
        app.ui2.ComposeUtils.StyledAnnotatedText(this.style, this.modifier, color, fontSettings, containerColor, maxLines, baseline, textStyle, minLines, maxWidth, decoration, alignment, composer, updatedChanged, 0);
        return kotlin.Unit.INSTANCE;
    }
}
