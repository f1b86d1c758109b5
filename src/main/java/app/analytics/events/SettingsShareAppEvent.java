/*
 * Stateless settings-menu event with a shared INSTANCE whose fixed string goes up through
 * SettingsMenuItemEvent.
 */
package app.analytics.events;

public final class SettingsShareAppEvent extends SettingsMenuItemEvent {
    public static final SettingsShareAppEvent INSTANCE = new SettingsShareAppEvent("ef_settings_on_share_app");

    public SettingsShareAppEvent(Object eventName) {
        super(eventName);
    }

    /**
     * Any instance equals any other, regardless of the constructor argument.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsShareAppEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 999484742;
    }

    @Override
    public String toString() {
        return "OnShareApp";
    }
}
