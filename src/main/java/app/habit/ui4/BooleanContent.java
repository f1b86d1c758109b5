package app.habit.ui4;

import app.ui3.BooleanComposables;
import ec.B_2;

public final class BooleanContent implements rc.n_2 {
    public final boolean enabled;
    public final rc.a_2 content;
    public final l0.o_2 modifier;
    public final int changedFlags;

    /**
     * The constructor order matches BooleanComposables.BooleanContent once composer is left out,
     * so keep the two orders aligned when editing either one.
     */
    public BooleanContent(int changedFlags, l0.o_2 modifier, rc.a_2 content, boolean enabled) {
        this.enabled = enabled;
        this.content = content;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Z.p_2 composer = (Z.p_2)p1;
        ((Integer)p2).getClass();
        int changed = Z.d_2.a0(changedFlags | 1);
        rc.a_2 content = this.content;
        BooleanComposables.BooleanContent(changed, composer, modifier, content, enabled);
        return B_2.a;
    }
}
