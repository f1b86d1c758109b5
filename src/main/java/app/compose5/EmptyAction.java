/*
 * No-argument function that does nothing and returns Unit, shared through the static EmptyAction
 * instance.
 */
package app.compose5;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class EmptyAction implements Function0 {
    public static final EmptyAction EmptyAction = new EmptyAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
