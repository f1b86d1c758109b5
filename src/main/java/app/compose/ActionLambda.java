package app.compose;

public final class ActionLambda implements rc.n_2 {
    public final long tint;
    public final rc.a_2 onAction;
    public final String title;
    public final String subtitle;
    public final int changedBits;

    public ActionLambda(long tint, rc.a_2 onAction, String title, String subtitle, int changedBits) {
        this.tint = tint;
        this.onAction = onAction;
        this.title = title;
        this.subtitle = subtitle;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Z.p_2 composer = (Z.p_2) composerArg;
        Integer changed = (Integer) changedArg;
        changed.getClass();
        // The call-time value is only null-checked; changedBits with bit 0 set is sent instead, so
        // 2 becomes 3.
        int updatedChanged = Z.d_2.a0(this.changedBits | 1);
        p3.f_2.c(this.tint, this.onAction, this.title, this.subtitle, composer, updatedChanged);
        return ec.B_2.a;
    }
}
