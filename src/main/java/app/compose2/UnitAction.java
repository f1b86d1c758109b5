package app.compose2;

import ec.B_2;

public final class UnitAction implements rc.a_2 {
    /**
     * Shared stateless instance whose invoke has no effect and returns B_2.a.
     */
    public static final UnitAction INSTANCE = new UnitAction();

    @Override
    public final Object invoke() {
        return B_2.a;
    }
}
