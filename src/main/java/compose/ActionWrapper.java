package compose;

import app.habit.ui.SaveAndDismissAction;

import ec.B_2;

/**
 * Zero-argument adapter that runs the captured SaveAndDismissAction. Both kinds do the same thing.
 */
public final class ActionWrapper implements rc.a_2 {
    public final SaveAndDismissAction action;
    public final int kind;

    public ActionWrapper(SaveAndDismissAction action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                action.invoke();
                return B_2.a;
            default:
                action.invoke();
                return B_2.a;
        }
    }
}
