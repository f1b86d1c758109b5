package compose;

import ec.B_2;

/**
 * Action that returns B_2.a and does nothing else, for any kind. Two shared instances exist.
 */
public final class NoOpAction implements rc.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction(0);
    public static final NoOpAction SECOND_INSTANCE = new NoOpAction(1);
    public final int kind;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return B_2.a;
            default: return B_2.a;
        }
    }

    public NoOpAction(int kind) {
        this.kind = kind;
    }
}
