/*
 * Stateless settings-menu event with a shared INSTANCE, made from a fixed string passed through
 * SettingsMenuItemEvent, SettingsEvent and UiEvent.
 */
package app.analytics.events;

public final class SettingsBiometricClickEvent extends SettingsMenuItemEvent {
    public static final SettingsBiometricClickEvent INSTANCE = new SettingsBiometricClickEvent("ef_settings_nav_biometric_settings");

    public SettingsBiometricClickEvent(Object eventName) {
        super(eventName);
    }

    /**
     * Any two instances are equal, whatever string they were built with.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsBiometricClickEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 294139267;
    }

    @Override
    public String toString() {
        return "OnMenuItemBiometricSettingsClick";
    }
}
