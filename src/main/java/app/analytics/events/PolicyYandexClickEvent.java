/*
 * Stateless policy-settings event with a shared INSTANCE, built from a fixed string passed through
 * PolicySettingsEvent and SettingsEvent.
 */
package app.analytics.events;

public final class PolicyYandexClickEvent extends PolicySettingsEvent {
    public static final PolicyYandexClickEvent INSTANCE = new PolicyYandexClickEvent("ef_policy_settings_on_yand_policy_click");

    public PolicyYandexClickEvent(Object eventName) {
        super(eventName);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PolicyYandexClickEvent)) {
            return false;
        }
        return true;
    }

    /**
     * Returns a constant hash, which fits an equals that accepts any instance of this class.
     */
    @Override
    public int hashCode() {
        return -1190776488;
    }

    @Override
    public String toString() {
        return "OnTrackAppMetricaPolicyClick";
    }
}
