/*
 * Abstract sound-settings grouping under SettingsEvent that only forwards its argument.
 */
package app.analytics.events;

public abstract class SoundSettingsEvent extends SettingsEvent {
    public SoundSettingsEvent(Object eventName) {
        super(eventName);
    }
}
