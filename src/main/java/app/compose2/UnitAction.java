package app.compose2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class UnitAction implements Function0 {
    /**
     * Shared stateless instance whose invoke has no effect and returns Unit.INSTANCE.
     */
    public static final UnitAction INSTANCE = new UnitAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
