package app.analytics.events;

/**
 * Abstract grouping type that forwards its constructor argument unchanged to SettingsEvent.
 */
public abstract class BiometricEvent extends SettingsEvent {
    public BiometricEvent(Object obj) {
        super(obj);
    }
}
