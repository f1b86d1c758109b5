/*
 * Immutable event recording whether a switch was accepted, tagged with a fixed string literal for
 * its superclass; equality and hash follow only that flag.
 */
package app.analytics.events;

public final class OnGdprSwitch extends PolicySettingsEvent {
    public final boolean isAccepted;
    
    public OnGdprSwitch(boolean isAccepted) {
        super("ef_policy_settings_on_gdpr_switch");
        this.isAccepted = isAccepted;
    }

    public String toString() {
        return "OnGdprSwitch(isAccepted=" + this.isAccepted + ")";
    }

    /**
     * Boolean.hashCode maps true to 1231 and false to 1237.
     */
    public int hashCode() {
        return Boolean.hashCode(this.isAccepted);
    }

    /**
     * Two instances match only when both isAccepted values agree; null fails instanceof.
     */
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof OnGdprSwitch) && this.isAccepted == ((OnGdprSwitch) obj).isAccepted);
    }
}
