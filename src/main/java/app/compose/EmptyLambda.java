/*
 * A Function0 that does nothing and returns Unit. The shared instances first (kind 0) and second
 * (kind 1) differ only in kind, and every other kind also takes a branch that returns Unit.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyLambda implements Function0 {
    public static final EmptyLambda first = new EmptyLambda(0);
    public static final EmptyLambda second = new EmptyLambda(1);
    public final int kind;

    public EmptyLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return Unit.INSTANCE;
            }
            default: {
                return Unit.INSTANCE;
            }
        }
    }
}
