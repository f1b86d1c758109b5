package app.compose;

public final class TripleActionLambda implements rc.n_2 {
    public final int kind;
    public final long tint;
    public final rc.a_2 onAction;
    public final String label;
    public final int changedBits;

    /**
     * kind is the last constructor argument, yet it alone selects the callee in invoke.
     */
    public TripleActionLambda(long tint, rc.a_2 onAction, String label, int changedBits, int kind) {
        this.kind = kind;
        this.tint = tint;
        this.onAction = onAction;
        this.label = label;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Z.p_2 composer = (Z.p_2) composerArg;
        Integer changed = (Integer) changedArg;
        // A null argument throws before dispatch.
        changed.getClass();
        // kind 0 calls h, 1 calls b, and every other value, negative ones included, calls a; all
        // three get changedBits with bit 0 set.
        switch (kind) {
            case 0: {
                int updatedChanged = Z.d_2.a0(changedBits | 1);
                p3.f_2.h(tint, onAction, label, composer, updatedChanged);
                return ec.B_2.a;
            }
            case 1: {
                int updatedChanged = Z.d_2.a0(changedBits | 1);
                p3.f_2.b(tint, onAction, label, composer, updatedChanged);
                return ec.B_2.a;
            }
            default: {
                int updatedChanged = Z.d_2.a0(changedBits | 1);
                p3.f_2.a(tint, onAction, label, composer, updatedChanged);
                return ec.B_2.a;
            }
        }
    }
}
