/*
 * Base for screen states; each state carries a ScreenKind whose priority ranks it.
 */
package app.onboarding;

public abstract class ScreenState {
    public final ScreenKind kind;

    public ScreenState(ScreenKind screenKind) {
        this.kind = screenKind;
    }
}
