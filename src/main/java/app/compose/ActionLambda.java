/*
 * Holds the arguments for one ActionComposables.TitledEntry call and replays it as a Function2 of
 * a Composer and a changed Integer. Each invoke passes the stored tint, action, title and subtitle
 * with an adjusted mask, and returns Unit.
 */
package app.compose;

public final class ActionLambda implements kotlin.jvm.functions.Function2 {
    public final long tint;
    public final kotlin.jvm.functions.Function0 onAction;
    public final String title;
    public final String subtitle;
    public final int changedBits;

    public ActionLambda(long tint, kotlin.jvm.functions.Function0 onAction, String title, String subtitle, int changedBits) {
        this.tint = tint;
        this.onAction = onAction;
        this.title = title;
        this.subtitle = subtitle;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        Integer changed = (Integer) changedArg;
        changed.getClass();
        // The mask comes from the stored changedBits with bit 0 set, never from the incoming
        // Integer, which getClass above only makes throw when it is null.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        ActionComposables.TitledEntry(this.tint, this.onAction, this.title, this.subtitle, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
