/*
 * Singleton screen state of kind INVALID_DATE with value-style equality, so any two instances
 * compare equal.
 */
package app.onboarding;

public final class InvalidDateState extends ScreenState {
    public static final InvalidDateState INSTANCE = new InvalidDateState(ScreenKind.INVALID_DATE);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvalidDateState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed constant, which stays consistent with equals treating every instance as equal.
        return 1492795833;
    }

    @Override
    public final String toString() {
        return "InvalidDate";
    }

    public InvalidDateState(ScreenKind screenKind) {
        super(screenKind);
    }
}
