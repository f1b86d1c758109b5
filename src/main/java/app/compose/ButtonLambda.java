/*
 * Stores the sixteen values for one ActionComposables.LabelledButton call and replays it when
 * invoked with a Composer and a changed Integer. The three colour longs, four Function0 callbacks,
 * two strings, modifier and three float sizes pass through unchanged. Only the first two int masks
 * are rewritten, and the trailing extra int is forwarded as stored.
 */
package app.compose;

/**
 * Replays ActionComposables.LabelledButton with the sixteen captured values, in constructor order.
 */
public final class ButtonLambda implements kotlin.jvm.functions.Function2 {
    public final long containerColor;
    public final kotlin.jvm.functions.Function0 onClick;
    public final String text;
    public final String label;
    public final kotlin.jvm.functions.Function0 onLongClick;
    public final long contentColor;
    public final kotlin.jvm.functions.Function0 onDoubleClick;
    public final long disabledColor;
    public final kotlin.jvm.functions.Function0 onDisabled;
    public final androidx.compose.ui.Modifier modifier;
    public final float elevation;
    public final float borderWidth;
    public final float cornerRadius;
    public final int changedBits;
    public final int flags;
    public final int extra;

    public ButtonLambda(long containerColor, kotlin.jvm.functions.Function0 onClick, String text, String label, kotlin.jvm.functions.Function0 onLongClick, long contentColor, kotlin.jvm.functions.Function0 onDoubleClick, long disabledColor, kotlin.jvm.functions.Function0 onDisabled, androidx.compose.ui.Modifier modifier, float elevation, float borderWidth, float cornerRadius, int changedBits, int flags, int extra) {
        this.containerColor = containerColor;
        this.onClick = onClick;
        this.text = text;
        this.label = label;
        this.onLongClick = onLongClick;
        this.contentColor = contentColor;
        this.onDoubleClick = onDoubleClick;
        this.disabledColor = disabledColor;
        this.onDisabled = onDisabled;
        this.modifier = modifier;
        this.elevation = elevation;
        this.borderWidth = borderWidth;
        this.cornerRadius = cornerRadius;
        this.changedBits = changedBits;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming Integer matters only when it is null, because getClass on null throws
        // NullPointerException. Otherwise its number is ignored and the stored changedBits, with
        // bit 0 set, is used instead.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // The second mask goes through updateChangedFlags without bit 0 being forced, unlike
        // changedBits above, and extra is passed on raw with no rewrite at all.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags);
        float cornerRadius = this.cornerRadius;
        int extra = this.extra;
        // Values go to LabelledButton by position: constructor order first, then the composer and
        // the three ints. A new field needs the same slot in both the constructor and this call.
        ActionComposables.LabelledButton(this.containerColor, this.onClick, this.text, this.label, this.onLongClick, this.contentColor, this.onDoubleClick, this.disabledColor, this.onDisabled, this.modifier, this.elevation, this.borderWidth, cornerRadius, composer, updatedChanged, updatedFlags, extra);
        return kotlin.Unit.INSTANCE;
    }
}
