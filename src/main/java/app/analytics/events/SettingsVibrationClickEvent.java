/*
 * Stateless settings-menu event with one shared INSTANCE, whose fixed string travels through
 * SettingsMenuItemEvent, SettingsEvent and UiEvent.
 */
package app.analytics.events;

public final class SettingsVibrationClickEvent extends SettingsMenuItemEvent {
    public static final SettingsVibrationClickEvent INSTANCE = new SettingsVibrationClickEvent("ef_settings_nav_vibration_settings");

    public SettingsVibrationClickEvent(Object eventName) {
        super(eventName);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsVibrationClickEvent)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is a constant because equals ignores the string each instance was built with.
     */
    @Override
    public int hashCode() {
        return -1537564183;
    }

    @Override
    public String toString() {
        return "OnMenuItemVibrationSettingsClick";
    }
}
