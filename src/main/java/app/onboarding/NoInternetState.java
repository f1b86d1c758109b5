/*
 * Singleton screen state of kind NO_INTERNET with value-style equality, so any two instances
 * compare equal.
 */
package app.onboarding;

public final class NoInternetState extends ScreenState {
    public static final NoInternetState INSTANCE = new NoInternetState(ScreenKind.NO_INTERNET);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoInternetState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed constant, which matches equals treating every instance of this class as equal.
        return -1793889746;
    }

    @Override
    public final String toString() {
        return "NoInternet";
    }

    public NoInternetState(ScreenKind screenKind) {
        super(screenKind);
    }
}
