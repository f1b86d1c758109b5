/*
 * Policy-settings event that records one boolean flag and passes a fixed string up through
 * PolicySettingsEvent. equals, hashCode and toString all depend only on that flag.
 */
package app.analytics.events;

import format.StringBuilderFormat;

public final class PolicyStatSwitchEvent extends PolicySettingsEvent {
    public final boolean isAccepted;

    public PolicyStatSwitchEvent(boolean isAccepted) {
        super("ef_policy_settings_on_send_stat_switch");
        this.isAccepted = isAccepted;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PolicyStatSwitchEvent)) {
            return false;
        }
        // Only the flag is compared, so events built with false are equal to each other and share
        // the Boolean.hashCode value 1237.
        PolicyStatSwitchEvent policyStatSwitchEvent = (PolicyStatSwitchEvent) obj;
        return this.isAccepted == policyStatSwitchEvent.isAccepted;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isAccepted);
    }

    @Override
    public String toString() {
        // The label prefix, the flag and ")" are handed to StringBuilderFormat.appendWithSuffix.
        return StringBuilderFormat.appendWithSuffix(new StringBuilder("OnSendStatisticSwitch(isAccepted="), this.isAccepted, ")");
    }
}
