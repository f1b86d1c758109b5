/*
 * Restart callback for ScreenContentComposables.Content. Given a Composer and an Integer, it
 * redraws with the day state, label, items, two modifiers and four callbacks captured at
 * construction. The callbacks are only passed on, never called here, and the Integer is only
 * null-checked.
 */
package app.habit.ui4;

import app.domain.models.DayModelNew;
import app.ui3.ScreenContentComposables;
import java.util.List;

public final class ScreenContent implements kotlin.jvm.functions.Function2 {
    public final DayModelNew stateHolder;
    public final String label;
    public final List items;
    /**
     * styleA and shape share the Modifier type, so only position tells them apart: styleA is
     * fourth and shape fifth, both in the constructor and in the Content call.
     */
    public final androidx.compose.ui.Modifier styleA;
    public final androidx.compose.ui.Modifier shape;
    public final kotlin.jvm.functions.Function1 onChange;
    public final kotlin.jvm.functions.Function1 onClick;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final int changedFlags;
    public final int defaultFlags;

    public ScreenContent(DayModelNew stateHolder, String label, List items, androidx.compose.ui.Modifier styleA, androidx.compose.ui.Modifier shape, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onConfirm, int changedFlags, int defaultFlags) {
        this.stateHolder = stateHolder;
        this.label = label;
        this.items = items;
        this.styleA = styleA;
        this.shape = shape;
        this.onChange = onChange;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
        ((Integer)p2).getClass();
        // Bit 0 is always set on the stored flags before updateChangedFlags sees them. For example,
        // changedFlags 4 becomes 5.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        kotlin.jvm.functions.Function0 onConfirm = this.onConfirm;
        int defaultFlags = this.defaultFlags;
        // defaultFlags is passed as stored, unlike changedFlags. Content receives the Composer
        // after the nine captured values and before both flag words.
        ScreenContentComposables.Content(stateHolder, label, items, styleA, shape, onChange, onClick, onDismiss, onConfirm, composer, changed, defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
