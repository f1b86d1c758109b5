/*
 * Replays app.habit.util.HabitComposeUtils.k with the stored intValue and modifierFlags when
 * invoked with a composer and a changed Integer. Before the call, changedBits with bit 0 set is
 * passed through Z.d_2.a0. The incoming Integer is only cast, and getClass makes it throw when it
 * is null.
 */
package app.compose;

public final class IntArgLambda implements rc.n_2 {
    public final int intValue;
    public final int changedBits;
    public final int modifierFlags;

    public IntArgLambda(int intValue, int changedBits, int modifierFlags) {
        this.intValue = intValue;
        this.changedBits = changedBits;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Z.p_2 composer = (Z.p_2) composerArg;
        ((Integer) changedArg).getClass();
        int updatedChanged = Z.d_2.a0(this.changedBits | 1);
        app.habit.util.HabitComposeUtils.k(this.intValue, composer, updatedChanged, this.modifierFlags);
        return ec.B_2.a;
    }
}
