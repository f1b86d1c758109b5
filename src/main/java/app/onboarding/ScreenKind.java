package app.onboarding;

/**
 * What the start router can show. When several apply at once, NavigationStateCombiner shows the
 * one with the highest priority: a wrong clock first (it also breaks connections), then no
 * internet, then onboarding.
 */
public enum ScreenKind {
    LOADING(0),
    READY(1),
    ONBOARDING(2),
    NO_INTERNET(3),
    INVALID_DATE(4);

    public final int priority;

    ScreenKind(int priority) {
        this.priority = priority;
    }
}
