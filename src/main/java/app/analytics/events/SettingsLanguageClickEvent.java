/*
 * Stateless settings-menu event with a shared INSTANCE, whose fixed string goes through
 * SettingsMenuItemEvent, SettingsEvent and UiEvent.
 */
package app.analytics.events;

public final class SettingsLanguageClickEvent extends SettingsMenuItemEvent {
    public static final SettingsLanguageClickEvent INSTANCE = new SettingsLanguageClickEvent("ef_settings_nav_language_settings");

    public SettingsLanguageClickEvent(Object eventName) {
        super(eventName);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsLanguageClickEvent)) {
            return false;
        }
        return true;
    }

    /**
     * Returns a constant hash, consistent with equals ignoring the constructor argument.
     */
    @Override
    public int hashCode() {
        return 1695626167;
    }

    @Override
    public String toString() {
        return "OnMenuItemLanguageSettingsClick";
    }
}
