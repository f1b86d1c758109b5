/*
 * Replays AppHelpers.BackButton with a stored modifier, an int padding and a Function2 content
 * when invoked with a Composer and a changed Integer. The incoming Integer is only checked for
 * null through getClass. changedBits, with bit 0 set, goes through updateChangedFlags.
 */
package app.compose;

public final class RowLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final int padding;
    public final kotlin.jvm.functions.Function2 content;
    public final int changedBits;
    public final int flags;

    public RowLambda(androidx.compose.ui.Modifier modifier, int padding, kotlin.jvm.functions.Function2 content, int changedBits, int flags) {
        this.modifier = modifier;
        this.padding = padding;
        this.content = content;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        Integer changed = (Integer) changedArg;
        changed.getClass();
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // flags is passed exactly as stored: unlike changedBits, it gets neither bit 0 nor
        // updateChangedFlags.
        int flags = this.flags;
        AppHelpers.BackButton(this.modifier, this.padding, this.content, composer, updatedChanged, flags);
        return kotlin.Unit.INSTANCE;
    }
}
