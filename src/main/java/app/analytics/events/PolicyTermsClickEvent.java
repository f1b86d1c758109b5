/*
 * Stateless policy-settings event with a shared INSTANCE whose fixed string goes up through
 * PolicySettingsEvent.
 */
package app.analytics.events;

public final class PolicyTermsClickEvent extends PolicySettingsEvent {
    public static final PolicyTermsClickEvent INSTANCE = new PolicyTermsClickEvent("ef_policy_settings_on_terms_click");

    public PolicyTermsClickEvent(Object eventName) {
        super(eventName);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PolicyTermsClickEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1205069282;
    }

    @Override
    public String toString() {
        // WelcomeTermsClickEvent returns this same label, so only the class tells the two apart.
        return "OnTermsClick";
    }
}
