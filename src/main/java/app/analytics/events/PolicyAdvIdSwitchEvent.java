/*
 * Policy-settings event that carries one boolean flag alongside a fixed string passed up through
 * PolicySettingsEvent. Equality, hashing and the text form are all derived from that flag alone.
 */
package app.analytics.events;

import format.StringBuilderFormat;

public final class PolicyAdvIdSwitchEvent extends PolicySettingsEvent {
    public final boolean isAccepted;

    public PolicyAdvIdSwitchEvent(boolean isAccepted) {
        super("ef_policy_settings_on_use_adv_id_switch");
        this.isAccepted = isAccepted;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PolicyAdvIdSwitchEvent)) {
            return false;
        }
        // Only the flag is compared. For example, two events built with true are equal and both
        // hash to 1231 through Boolean.hashCode, while a false event hashes to 1237.
        PolicyAdvIdSwitchEvent policyAdvIdSwitchEvent = (PolicyAdvIdSwitchEvent) obj;
        return this.isAccepted == policyAdvIdSwitchEvent.isAccepted;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isAccepted);
    }

    @Override
    public String toString() {
        // A builder holding the label prefix is handed to StringBuilderFormat.appendWithSuffix
        // together with the flag and a closing parenthesis.
        return StringBuilderFormat.appendWithSuffix(new StringBuilder("OnUseAdvertisingIdSwitch(isAccepted="), this.isAccepted, ")");
    }
}
