/*
 * Holds the twelve text parameters of one StyledText call plus three int masks, and replays that
 * call with a Composer supplied at invoke time. Values reach StyledText purely by position in
 * constructor order. Reordering the fields or the constructor parameters therefore changes which
 * slot each value fills, whatever the names say. Returns Unit.
 */
package app.compose;

/**
 * Replays app.ui2.ComposeUtils.StyledText with every captured argument; PlaceholderContentLambda calls the same method
 * directly with a null modifier.
 */
public final class ScaffoldActionLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String title;
    public final long titleColor;
    public final androidx.compose.ui.text.font.FontWeight titleStyle;
    public final long containerColor;
    public final int maxLines;
    public final long letterSpacing;
    public final androidx.compose.ui.text.font.FontFamily textStyle;
    public final int minLines;
    public final int maxWidth;
    public final androidx.compose.ui.text.style.TextDecoration decoration;
    public final androidx.compose.ui.text.TextStyle alignment;
    public final int changedBits;
    public final int flags;
    public final int extra;

    public ScaffoldActionLambda(androidx.compose.ui.Modifier modifier, String title, long titleColor, androidx.compose.ui.text.font.FontWeight titleStyle, long containerColor, int maxLines, long letterSpacing, androidx.compose.ui.text.font.FontFamily textStyle, int minLines, int maxWidth, androidx.compose.ui.text.style.TextDecoration decoration, androidx.compose.ui.text.TextStyle alignment, int changedBits, int flags, int extra) {
        this.modifier = modifier;
        this.title = title;
        this.titleColor = titleColor;
        this.titleStyle = titleStyle;
        this.containerColor = containerColor;
        this.maxLines = maxLines;
        this.letterSpacing = letterSpacing;
        this.textStyle = textStyle;
        this.minLines = minLines;
        this.maxWidth = maxWidth;
        this.decoration = decoration;
        this.alignment = alignment;
        this.changedBits = changedBits;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changedBits gets bit 0 set before updateChangedFlags, and the incoming Integer is used
        // only to throw on null. By contrast, the direct calls in PlaceholderContentLambda pass
        // the literals 384, 0 and 4089 in these same three mask slots.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // The second mask goes through updateChangedFlags without bit 0, while extra is forwarded
        // untouched as the third mask.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags);
        app.ui2.ComposeUtils.StyledText(this.modifier, this.title, this.titleColor, this.titleStyle, this.containerColor, this.maxLines, this.letterSpacing, this.textStyle, this.minLines, this.maxWidth, this.decoration, this.alignment, composer, updatedChanged, updatedFlags, this.extra);
        return kotlin.Unit.INSTANCE;
    }
}
