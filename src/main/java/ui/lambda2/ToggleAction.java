/*
 * Passes a habit and the opposite of its completion state to a Function2 callback, then returns
 * Unit.INSTANCE; both kinds do the same thing.
 */
package ui.lambda2;

import app.domain.models.HabitModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleAction implements Function0 {

    public final int kind;
    public final Function2 onToggle;
    public final HabitModel state;

    public ToggleAction(Function2 onToggle, HabitModel state, int kind) {
        this.kind = kind;
        this.onToggle = onToggle;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // isCompleted() is read at the moment invoke runs, so a completed habit yields
                // false and an incomplete one yields true.
                this.onToggle.invoke(this.state, Boolean.valueOf(!this.state.isCompleted()));
                break;
            default:
                Boolean toggled = !this.state.isCompleted();
                this.onToggle.invoke(this.state, toggled);
                break;
        }
        return Unit.INSTANCE;
    }
}
