/*
 * Stateless policy-settings event with a shared INSTANCE, made from a fixed string forwarded
 * through PolicySettingsEvent, SettingsEvent and UiEvent.
 */
package app.analytics.events;

public final class PolicyStatInfoClickEvent extends PolicySettingsEvent {
    public static final PolicyStatInfoClickEvent INSTANCE = new PolicyStatInfoClickEvent("ef_policy_settings_on_stat_info_click");

    public PolicyStatInfoClickEvent(Object eventName) {
        super(eventName);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PolicyStatInfoClickEvent)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is a constant because equals treats all instances as one.
     */
    @Override
    public int hashCode() {
        return 1189139983;
    }

    @Override
    public String toString() {
        return "OnSendStatisticInfoClick";
    }
}
