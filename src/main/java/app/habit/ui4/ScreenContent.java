package app.habit.ui4;

import app.domain.models.DayModelNew;
import app.ui3.ScreenContentComposables;
import ec.B_2;
import java.util.List;

/**
 * Stores every argument for ScreenContentComposables.Content so the call can be repeated later
 * with a composer.
 */
public final class ScreenContent implements rc.n_2 {
    public final DayModelNew stateHolder;
    public final String label;
    public final List items;
    public final l0.l_2 styleA;
    public final l0.o_2 shape;
    public final rc.k onChange;
    public final rc.k onClick;
    public final rc.a_2 onDismiss;
    public final rc.a_2 onConfirm;
    public final int changedFlags;
    public final int defaultFlags;

    public ScreenContent(DayModelNew stateHolder, String label, List items, l0.l_2 styleA, l0.o_2 shape, rc.k onChange, rc.k onClick, rc.a_2 onDismiss, rc.a_2 onConfirm, int changedFlags, int defaultFlags) {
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
        // p2 must be a non-null Integer, or the getClass call throws. Its value is not used.
        Z.p_2 composer = (Z.p_2)p1;
        ((Integer)p2).getClass();
        // Bit 0 is always set on the stored flags before Z.d_2.a0 sees them. For example,
        // changedFlags 4 becomes 5.
        int changed = Z.d_2.a0(changedFlags | 1);
        rc.a_2 onConfirm = this.onConfirm;
        int defaultFlags = this.defaultFlags;
        ScreenContentComposables.Content(stateHolder, label, items, styleA, shape, onChange, onClick, onDismiss, onConfirm, composer, changed, defaultFlags);
        return B_2.a;
    }
}
