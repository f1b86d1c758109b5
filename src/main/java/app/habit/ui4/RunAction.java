package app.habit.ui4;

import app.habit.ui.RouteAction;
import ec.B_2;

/**
 * Wraps a RouteAction as an rc.a_2 action, with kind selecting the branch taken in invoke.
 */
public final class RunAction implements rc.a_2 {
    public final int kind;
    public final RouteAction action;

    public RunAction(RouteAction action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Both branches invoke action and return B_2.a, so kind does not change what this does.
        switch (kind) {
            case 0: {
                action.invoke();
                return B_2.a;
            }
            default: {
                action.invoke();
                return B_2.a;
            }
        }
    }
}
