/*
 * A zero-argument action that does nothing and returns Unit, whatever its kind. NONE and NOOP are
 * shared instances that differ only in their kind value.
 */
package app.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0
{
    public static final NoOpAction NONE;
    public static final NoOpAction NOOP;
    public final int kind;

    static {
        NONE = new NoOpAction(0);
        NOOP = new NoOpAction(1);
    }

    public NoOpAction(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return Unit.INSTANCE;
            }
            case 0: {
                return Unit.INSTANCE;
            }
        }
    }
}
