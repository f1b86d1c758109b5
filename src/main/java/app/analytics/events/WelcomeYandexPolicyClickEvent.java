/*
 * Stateless PendingEvent subclass with a shared INSTANCE whose fixed string is handed to the
 * PendingEvent constructor.
 */
package app.analytics.events;

public final class WelcomeYandexPolicyClickEvent extends PendingEvent {
    public static final WelcomeYandexPolicyClickEvent INSTANCE = new WelcomeYandexPolicyClickEvent("ef_welcome_on_ya_policy_click");

    public WelcomeYandexPolicyClickEvent(Object eventName) {
        super(eventName);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelcomeYandexPolicyClickEvent)) {
            return false;
        }
        return true;
    }

    /**
     * Returns a constant hash, consistent with equals ignoring the constructor argument.
     */
    @Override
    public int hashCode() {
        return -2078052985;
    }

    @Override
    public String toString() {
        return "OnYandexPolicyClick";
    }
}
