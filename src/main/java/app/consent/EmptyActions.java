package app.consent;

import ec.B_2;

import rc.a_2;

/**
 * Every kind, including ones not listed, only returns B_2.a; EMPTY_4 reaches the final return.
 */
public final class EmptyActions implements a_2 {
    public static final EmptyActions EMPTY_0 = new EmptyActions(0);
    public static final EmptyActions EMPTY_1 = new EmptyActions(1);
    public static final EmptyActions EMPTY_2 = new EmptyActions(2);
    public static final EmptyActions EMPTY_3 = new EmptyActions(3);
    public static final EmptyActions EMPTY_4 = new EmptyActions(4);
    public final int kind;

    public EmptyActions(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return B_2.a;
            }
            case 1: {
                return B_2.a;
            }
            case 2: {
                return B_2.a;
            }
            case 3: {
                return B_2.a;
            }
        }
        return B_2.a;
    }
}
