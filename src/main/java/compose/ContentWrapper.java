/*
 * Stores the arguments for Icons.Tabs so the call can be replayed later as a two-argument
 * function. invoke takes a Composer and an Integer, then calls Tabs with the stored mode, state,
 * items and onSelect, plus the adjusted flags.
 */
package compose;

import ui.Icons;

import app.domain.models.DayModelNew;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import java.util.List;

public final class ContentWrapper implements kotlin.jvm.functions.Function2 {
    public final DayModelNew state;
    public final List items;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final int flags;
    public final int mode;

    public ContentWrapper(int mode, DayModelNew state, List items, kotlin.jvm.functions.Function1 onSelect, int flags) {
        this.mode = mode;
        this.state = state;
        this.items = items;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Bit 0 is set before updateChangedFlags, so stored flags of 6 are passed as 7. The
        // incoming Integer is only null-checked and never feeds into the flags.
        int a0 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        List items = this.items;
        kotlin.jvm.functions.Function1 onSelect = this.onSelect;
        Icons.Tabs(mode, state, items, onSelect, composer, a0);
        return Unit.INSTANCE;
    }
}
