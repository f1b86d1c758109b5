/*
 * Stateless event exposing a shared INSTANCE built from a fixed string literal; carries no fields.
 */
package app.analytics.events;

public final class OnInfoResetProgress extends SettingsMenuItemEvent {
    public static final OnInfoResetProgress INSTANCE = new OnInfoResetProgress("ef_settings_on_info_reset");
    public OnInfoResetProgress(Object obj) {
        super(obj);
    }
    @Override
    public String toString() {
        return "OnInfoResetProgress";
    }
    @Override
    public int hashCode() {
        return 1223578506;
    }
    /**
     * A public constructor allows extra instances; instanceof makes them all equal, consistent
     * with the fixed hash.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof OnInfoResetProgress);
    }
}
