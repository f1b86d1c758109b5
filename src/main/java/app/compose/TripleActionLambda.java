/*
 * Replays one of three ActionComposables calls with the stored tint, action and label. Kind 0
 * selects TextAction, kind 1 FilledAction, and every other kind OutlinedAction. The changed
 * Integer from invoke is only null-checked. Each branch passes the stored changedBits with bit 0
 * set through updateChangedFlags and returns Unit.
 */
package app.compose;

public final class TripleActionLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final long tint;
    public final kotlin.jvm.functions.Function0 onAction;
    public final String label;
    public final int changedBits;

    /**
     * kind is the last constructor argument, yet it alone decides which branch invoke takes.
     */
    public TripleActionLambda(long tint, kotlin.jvm.functions.Function0 onAction, String label, int changedBits, int kind) {
        this.kind = kind;
        this.tint = tint;
        this.onAction = onAction;
        this.label = label;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        Integer changed = (Integer) changedArg;
        // getClass throws on null, and the value is not read afterwards.
        changed.getClass();
        switch (kind) {
            case 0: {
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                ActionComposables.TextAction(tint, onAction, label, composer, updatedChanged);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                ActionComposables.FilledAction(tint, onAction, label, composer, updatedChanged);
                return kotlin.Unit.INSTANCE;
            }
            // Any kind outside 0 and 1, negatives included, lands here.
            default: {
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                ActionComposables.OutlinedAction(tint, onAction, label, composer, updatedChanged);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
