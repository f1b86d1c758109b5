/*
 * Stateless event exposing a shared INSTANCE built from a fixed string literal; carries no fields.
 */
package app.analytics.events;

public final class OnPrivacyPolicyClick extends PolicySettingsEvent {
    public static final OnPrivacyPolicyClick INSTANCE = new OnPrivacyPolicyClick("ef_policy_settings_on_privacy_click");
    public OnPrivacyPolicyClick(Object obj) {
        super(obj);
    }
    @Override
    public String toString() {
        return "OnPrivacyPolicyClick";
    }
    @Override
    public int hashCode() {
        return 324379563;
    }
    /**
     * Since the constructor is public, extra instances may exist; instanceof makes them all equal,
     * consistent with the constant hash.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof OnPrivacyPolicyClick);
    }
}
