/*
 * Calls onDone with no arguments. Unlike the similar actions, here kind 0 is the wrapping case: it
 * hands AppHelpers.throttleClick a kind-1 copy. Any non-zero kind invokes onDone directly.
 */
package app.list;

import app.habit.ui.NewHabitAction;

import app.utils.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchAction implements Function0
{
    public final int kind;
    public final NewHabitAction onDone;

    public DispatchAction(final NewHabitAction onDone, final int kind) {
        this.kind = kind;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                this.onDone.invoke();
                return Unit.INSTANCE;
            }
            case 0: {
                // Kind 1 is used for the copy because only non-zero kinds reach the direct onDone
                // call.
                AppHelpers.throttleClick(new DispatchAction(this.onDone, 1));
                return Unit.INSTANCE;
            }
        }
    }
}
