package ui.actions;

import ec.B_2;

import rc.a_2;

public final class NoOpAction implements a_2 {
    /**
     * Shared instance; invoke does nothing but return B_2.a.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
    }

    @Override
    public final Object invoke() {
        return B_2.a;
    }
}
