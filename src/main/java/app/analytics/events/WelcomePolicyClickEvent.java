/*
 * Stateless PendingEvent subclass with a shared INSTANCE whose fixed string goes to the
 * PendingEvent constructor.
 */
package app.analytics.events;

public final class WelcomePolicyClickEvent extends PendingEvent {
    public static final WelcomePolicyClickEvent INSTANCE = new WelcomePolicyClickEvent("ef_welcome_on_policy_click");

    public WelcomePolicyClickEvent(Object eventName) {
        super(eventName);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelcomePolicyClickEvent)) {
            return false;
        }
        return true;
    }

    /**
     * Returns a constant hash, matching equals, which treats every instance as equal.
     */
    @Override
    public int hashCode() {
        return -772407368;
    }

    @Override
    public String toString() {
        return "OnPolicyClick";
    }
}
