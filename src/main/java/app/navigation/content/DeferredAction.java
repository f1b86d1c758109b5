/*
 * Runs a stored no-argument action when invoked, either directly or by first wrapping it and
 * handing the wrapper to AppHelpers.throttleClick. Kinds 1, 3, 6, 13, 16 and 27 build a wrapper
 * whose kind is one lower, and that lower kind calls the action directly, so the action runs only
 * if throttleClick invokes the wrapper. Every other kind, any out-of-range value included, calls
 * the action immediately; invoke() always returns Unit.
 */
package app.navigation.content;

import kotlin.Unit;

import app.utils.AppHelpers;

import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0<Object> {
    public final int kind;
    /**
     * The callback to run; its return value is discarded, and only Unit is returned.
     */
    public final Function0<?> action;

    public DeferredAction(int kind, Function0<?> action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                // Does not call the action here: kind 1 wraps it as kind 0, and only when
                // throttleClick invokes that wrapper does kind 0 call action.invoke().
                AppHelpers.throttleClick(new DeferredAction(0, action));
                return Unit.INSTANCE;
            case 2:
                action.invoke();
                return Unit.INSTANCE;
            case 3:
                AppHelpers.throttleClick(new DeferredAction(2, action));
                return Unit.INSTANCE;
            case 4:
                action.invoke();
                return Unit.INSTANCE;
            case 5:
                action.invoke();
                return Unit.INSTANCE;
            case 6:
                AppHelpers.throttleClick(new DeferredAction(5, action));
                return Unit.INSTANCE;
            case 7:
                action.invoke();
                return Unit.INSTANCE;
            case 8:
                action.invoke();
                return Unit.INSTANCE;
            case 9:
                action.invoke();
                return Unit.INSTANCE;
            case 10:
                action.invoke();
                return Unit.INSTANCE;
            case 11:
                action.invoke();
                return Unit.INSTANCE;
            case 12:
                action.invoke();
                return Unit.INSTANCE;
            case 13:
                // Same pattern as the other throttled kinds: kind 13 delegates through a kind 12
                // wrapper.
                AppHelpers.throttleClick(new DeferredAction(12, action));
                return Unit.INSTANCE;
            case 14:
                action.invoke();
                return Unit.INSTANCE;
            case 15:
                action.invoke();
                return Unit.INSTANCE;
            case 16:
                AppHelpers.throttleClick(new DeferredAction(15, action));
                return Unit.INSTANCE;
            case 17:
                action.invoke();
                return Unit.INSTANCE;
            case 18:
                action.invoke();
                return Unit.INSTANCE;
            case 19:
                action.invoke();
                return Unit.INSTANCE;
            case 20:
                action.invoke();
                return Unit.INSTANCE;
            case 21:
                action.invoke();
                return Unit.INSTANCE;
            case 22:
                action.invoke();
                return Unit.INSTANCE;
            case 23:
                action.invoke();
                return Unit.INSTANCE;
            case 24:
                action.invoke();
                return Unit.INSTANCE;
            case 25:
                action.invoke();
                return Unit.INSTANCE;
            case 26:
                action.invoke();
                return Unit.INSTANCE;
            case 27:
                AppHelpers.throttleClick(new DeferredAction(26, action));
                return Unit.INSTANCE;
            case 28:
                action.invoke();
                return Unit.INSTANCE;
            // Catches kind 29 and any value outside 0 to 28, calling the action directly.
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
