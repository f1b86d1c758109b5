/*
 * Runs a callback either at once or through AppHelpers.throttleClick, chosen by kind; every path
 * returns Unit.
 */
package app.util.tasks;

import app.utils.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelayedAction implements Function0 {
    public final int kind;
    public final Function0 action;

    public DelayedAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        int current = this.kind;
        Function0 callback = this.action;
        switch (current) {
            case 0:
            case 1:
            case 3:
            case 4:
            case 5:
                // Kinds 0, 1, 3, 4, 5 and any unknown kind behave the same. Because kind 1 runs
                // the callback directly, the wrapper made for kind 2 never reaches throttleClick a
                // second time.
                callback.invoke();
                return Unit.INSTANCE;
            case 2:
                // Kind 2 throttles the callback: throttleClick receives a kind-1 wrapper, which invokes
                // it when run.
                AppHelpers.throttleClick(new DelayedAction(1, callback));
                return Unit.INSTANCE;
            default:
                callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
