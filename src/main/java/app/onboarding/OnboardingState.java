/*
 * Singleton screen state of kind ONBOARDING with value-style equality, so any two instances
 * compare equal.
 */
package app.onboarding;

public final class OnboardingState extends ScreenState {
    public static final OnboardingState INSTANCE = new OnboardingState(ScreenKind.ONBOARDING);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed constant, which matches equals treating every instance of this class as equal.
        return 792770599;
    }

    @Override
    public final String toString() {
        return "Onboarding";
    }

    public OnboardingState(ScreenKind screenKind) {
        super(screenKind);
    }
}
