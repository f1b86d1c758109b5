/*
 * Abstract settings grouping under UiEvent that only forwards its argument.
 */
package app.analytics.events;

public abstract class SettingsEvent extends UiEvent {
    public SettingsEvent(Object eventName) {
        super(eventName);
    }
}
