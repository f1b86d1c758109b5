/*
 * Supplies shared no-op Function0 instances, one for each kind from 0 to 4, and the kind never
 * changes the result of invoke.
 */
package app.consent;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Every kind, including ones not listed, only returns Unit.INSTANCE; EMPTY_4 reaches the final return.
 */
public final class EmptyActions implements Function0 {
    public static final EmptyActions EMPTY_0 = new EmptyActions(0);
    public static final EmptyActions EMPTY_1 = new EmptyActions(1);
    public static final EmptyActions EMPTY_2 = new EmptyActions(2);
    public static final EmptyActions EMPTY_3 = new EmptyActions(3);
    public static final EmptyActions EMPTY_4 = new EmptyActions(4);
    /**
     * Stored but read only by the switch in invoke.
     */
    public final int kind;

    /**
     * Accepts any int; kinds outside 0 to 3 go straight to the final return, the same path EMPTY_4
     * takes.
     */
    public EmptyActions(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return Unit.INSTANCE;
            }
            case 1: {
                return Unit.INSTANCE;
            }
            case 2: {
                return Unit.INSTANCE;
            }
            case 3: {
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
