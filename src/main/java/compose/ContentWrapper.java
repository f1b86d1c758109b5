package compose;

import ui.Icons;

import app.domain.models.DayModelNew;

import Z.p_2;

import ec.B_2;

import java.util.List;

/**
 * Calls Icons.Tabs again with the captured arguments. The second argument is only cast to Integer,
 * so null or another type throws.
 */
public final class ContentWrapper implements rc.n_2 {
    public final DayModelNew state;
    public final List items;
    public final rc.k onSelect;
    public final int flags;
    public final int mode;

    public ContentWrapper(int mode, DayModelNew state, List items, rc.k onSelect, int flags) {
        this.mode = mode;
        this.state = state;
        this.items = items;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        p_2 composer = (p_2) p0;
        ((Integer) p1).getClass();
        // Flags is ORed with 1 first, so the low bit is always set in the value passed on.
        int a0 = Z.d_2.a0(flags | 1);
        List items = this.items;
        rc.k onSelect = this.onSelect;
        Icons.Tabs(mode, state, items, onSelect, composer, a0);
        return B_2.a;
    }
}
