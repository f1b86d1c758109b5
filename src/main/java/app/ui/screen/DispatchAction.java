/*
 * Runs one of three calls on target, chosen by kind. Kind 0 and any unknown kind invoke a
 * SaveAndDismissAction and return Unit; kind 1 returns target.b(); kind 2 returns whether j() is
 * non-zero.
 */
package app.ui.screen;

import app.habit.ui.SaveAndDismissAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchAction implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // target must be of the type its kind casts to, or invoke throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((SaveAndDismissAction) this.target).invoke();
                return Unit.INSTANCE;
            case 1:
                return ((gc.b_2) this.target).b();
            case 2:
                return Boolean.valueOf(((G.e_2) this.target).j() != 0);
            default:
                ((SaveAndDismissAction) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
