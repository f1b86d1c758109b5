/*
 * Singleton screen state of kind LOADING with value-style equality, so any two instances compare
 * equal.
 */
package app.onboarding;

public final class LoadingState extends ScreenState {
    public static final LoadingState INSTANCE = new LoadingState(ScreenKind.LOADING);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed constant, which matches equals treating all instances as equal.
        return 1559526064;
    }

    @Override
    public final String toString() {
        return "Loading";
    }

    public LoadingState(ScreenKind screenKind) {
        super(screenKind);
    }
}
