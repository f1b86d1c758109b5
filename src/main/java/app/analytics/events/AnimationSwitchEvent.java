/*
 * Abstract grouping type that hands its constructor argument unchanged to SettingsEvent.
 */
package app.analytics.events;

public abstract class AnimationSwitchEvent extends SettingsEvent {
    public AnimationSwitchEvent(Object obj) {
        super(obj);
    }
}
