/*
 * Abstract policy grouping under SettingsEvent that only forwards its argument.
 */
package app.analytics.events;

public abstract class PolicySettingsEvent extends SettingsEvent {
    public PolicySettingsEvent(Object eventName) {
        super(eventName);
    }
}
