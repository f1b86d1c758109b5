/*
 * Abstract menu-item grouping under SettingsEvent that only forwards its argument.
 */
package app.analytics.events;

public abstract class SettingsMenuItemEvent extends SettingsEvent {
    public SettingsMenuItemEvent(Object eventName) {
        super(eventName);
    }
}
