/*
 * Stateless event exposing a shared INSTANCE built from a fixed string literal; carries no fields.
 */
package app.analytics.events;

public final class OnFinishResetProgress extends SettingsMenuItemEvent {
    public static final OnFinishResetProgress INSTANCE = new OnFinishResetProgress("ef_settings_on_finish_reset");
    public OnFinishResetProgress(Object obj) {
        super(obj);
    }
    @Override
    public String toString() {
        return "OnFinishResetProgress";
    }
    @Override
    public int hashCode() {
        return -1996973883;
    }
    /**
     * A public constructor allows extra instances; instanceof makes them all equal, consistent
     * with the constant hash.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof OnFinishResetProgress);
    }
}
