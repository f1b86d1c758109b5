package app.compose;

/**
 * Replays AppHelpers.BackButton with the captured arguments.
 */
public final class RowLambda implements rc.n_2 {
    public final l0.o_2 modifier;
    public final int padding;
    public final h0.a_2 content;
    public final int changedBits;
    public final int flags;

    public RowLambda(l0.o_2 modifier, int padding, h0.a_2 content, int changedBits, int flags) {
        this.modifier = modifier;
        this.padding = padding;
        this.content = content;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Z.p_2 composer = (Z.p_2) composerArg;
        Integer changed = (Integer) changedArg;
        // Null check only; the call-time value is ignored.
        changed.getClass();
        int updatedChanged = Z.d_2.a0(this.changedBits | 1);
        int flags = this.flags;
        // flags is passed as stored; only changedBits gets bit 0 set first.
        AppHelpers.BackButton(this.modifier, this.padding, this.content, composer, updatedChanged, flags);
        return ec.B_2.a;
    }
}
