/*
 * Does nothing and returns Unit; since it holds no state, one shared INSTANCE can serve every
 * caller.
 */
package app.ui.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyAction implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
