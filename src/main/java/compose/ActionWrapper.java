/*
 * Adapts a SaveAndDismissAction to a no-argument Kotlin function: invoke runs the action once and
 * returns Unit.INSTANCE.
 */
package compose;

import kotlin.jvm.functions.Function0;

import app.habit.ui.SaveAndDismissAction;

import kotlin.Unit;

public final class ActionWrapper implements Function0 {
    public final SaveAndDismissAction action;
    public final int kind;

    public ActionWrapper(SaveAndDismissAction action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so the kind value never changes what invoke does.
        switch (kind) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
