package compose;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Action that returns Unit.INSTANCE and does nothing else, for any kind. Two shared instances exist.
 */
public final class NoOpAction implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction(0);
    public static final NoOpAction SECOND_INSTANCE = new NoOpAction(1);
    public final int kind;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return Unit.INSTANCE;
            default: return Unit.INSTANCE;
        }
    }

    public NoOpAction(int kind) {
        this.kind = kind;
    }
}
