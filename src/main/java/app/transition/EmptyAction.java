package app.transition;

import runtime.Unit;

import functions.ActionCallback;

/**
 * Shared callback that does nothing and returns Unit, for places that need an action.
 */
public final class EmptyAction implements ActionCallback {
    public static final EmptyAction instance = new EmptyAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
