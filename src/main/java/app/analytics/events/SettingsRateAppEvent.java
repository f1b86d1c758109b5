/*
 * Stateless settings-menu event with one shared INSTANCE whose fixed string is forwarded through
 * SettingsMenuItemEvent.
 */
package app.analytics.events;

public final class SettingsRateAppEvent extends SettingsMenuItemEvent {
    public static final SettingsRateAppEvent INSTANCE = new SettingsRateAppEvent("ef_settings_on_rate_app");

    public SettingsRateAppEvent(Object eventName) {
        super(eventName);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsRateAppEvent)) {
            return false;
        }
        return true;
    }

    /**
     * Returns a constant hash, since equals treats every instance as equal.
     */
    @Override
    public int hashCode() {
        return 1455312157;
    }

    @Override
    public String toString() {
        return "OnRateApp";
    }
}
