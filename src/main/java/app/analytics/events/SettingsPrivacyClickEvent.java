/*
 * Stateless settings-menu event with a shared INSTANCE, built from a fixed string passed up
 * through SettingsMenuItemEvent and SettingsEvent.
 */
package app.analytics.events;

public final class SettingsPrivacyClickEvent extends SettingsMenuItemEvent {
    public static final SettingsPrivacyClickEvent INSTANCE = new SettingsPrivacyClickEvent("ef_settings_nav_privacy_settings");

    public SettingsPrivacyClickEvent(Object eventName) {
        super(eventName);
    }

    /**
     * Equality depends only on the class, so null and other types give false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsPrivacyClickEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 875611699;
    }

    @Override
    public String toString() {
        return "OnMenuItemPrivacySettingsClick";
    }
}
