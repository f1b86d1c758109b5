package app.compose5;

import core.Unit;

import function.ActionCallback;

/**
 * Shared no-op callback; invoking it does nothing and returns Unit.
 */
public final class EmptyAction implements ActionCallback {
    public static final EmptyAction EmptyAction = new EmptyAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
