package app.onboarding;

/**
 * State for ScreenKind.READY: network, clock and onboarding are all fine, so the app goes on to
 * its tracker. equals ignores kind, like the other states.
 */
public final class ReadyState extends ScreenState {
    public static final ReadyState INSTANCE = new ReadyState(ScreenKind.READY);

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof ReadyState;
    }

    @Override
    public final int hashCode() {
        return "Ready".hashCode();
    }

    @Override
    public final String toString() {
        return "Ready";
    }

    public ReadyState(ScreenKind screenKind) {
        super(screenKind);
    }
}
