/*
 * Stateless event exposing a shared INSTANCE built from a fixed string literal; carries no fields.
 */
package app.analytics.events;

public final class OnCancelResetProgress extends SettingsMenuItemEvent {
    public static final OnCancelResetProgress INSTANCE = new OnCancelResetProgress("ef_settings_on_cancel_reset");
    public OnCancelResetProgress(Object obj) {
        super(obj);
    }
    @Override
    public String toString() {
        return "OnCancelResetProgress";
    }
    @Override
    public int hashCode() {
        return 1333167678;
    }
    /**
     * Since the constructor is public, extra instances can exist; instanceof makes them all equal,
     * consistent with the constant hash.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof OnCancelResetProgress);
    }
}
