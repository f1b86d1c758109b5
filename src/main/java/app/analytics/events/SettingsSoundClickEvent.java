/*
 * Stateless settings-menu event with a shared INSTANCE, built from a fixed string passed through
 * SettingsMenuItemEvent and SettingsEvent.
 */
package app.analytics.events;

public final class SettingsSoundClickEvent extends SettingsMenuItemEvent {
    public static final SettingsSoundClickEvent INSTANCE = new SettingsSoundClickEvent("ef_settings_nav_sound_settings");

    public SettingsSoundClickEvent(Object eventName) {
        super(eventName);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsSoundClickEvent)) {
            return false;
        }
        return true;
    }

    /**
     * Returns a constant hash, which fits an equals that only checks the class.
     */
    @Override
    public int hashCode() {
        return 1671727500;
    }

    @Override
    public String toString() {
        return "OnMenuItemSoundSettingsClick";
    }
}
