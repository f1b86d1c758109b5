/*
 * Stateless policy-settings event with a shared INSTANCE, built from a fixed string that goes up
 * through PolicySettingsEvent, SettingsEvent and UiEvent.
 */
package app.analytics.events;

public final class PolicyAdvIdInfoClickEvent extends PolicySettingsEvent {
    public static final PolicyAdvIdInfoClickEvent INSTANCE = new PolicyAdvIdInfoClickEvent("ef_policy_settings_on_adv_id_info_click");

    public PolicyAdvIdInfoClickEvent(Object eventName) {
        super(eventName);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PolicyAdvIdInfoClickEvent)) {
            return false;
        }
        return true;
    }

    /**
     * Returns a constant hash, consistent with equals ignoring the constructor argument.
     */
    @Override
    public int hashCode() {
        return -1809794107;
    }

    @Override
    public String toString() {
        return "OnUseAdvertisingIdInfoClick";
    }
}
