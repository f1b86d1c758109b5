package app.habit.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Wraps a no-arg action (RouteAction in the tree's callers) as a Function0, with kind selecting the branch taken in invoke.
 */
public final class RunAction implements Function0 {
    public final int kind;
    public final Function0<Unit> action;

    public RunAction(Function0<Unit> action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Both branches invoke action and return Unit.INSTANCE, so kind does not change what this does.
        switch (kind) {
            case 0: {
                action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
