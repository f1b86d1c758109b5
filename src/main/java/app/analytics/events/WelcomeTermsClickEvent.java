/*
 * Stateless PendingEvent subclass with a shared INSTANCE, built from a fixed string passed to the
 * PendingEvent constructor.
 */
package app.analytics.events;

public final class WelcomeTermsClickEvent extends PendingEvent {
    public static final WelcomeTermsClickEvent INSTANCE = new WelcomeTermsClickEvent("ef_welcome_on_terms_click");

    public WelcomeTermsClickEvent(Object eventName) {
        super(eventName);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelcomeTermsClickEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1432946753;
    }

    @Override
    public String toString() {
        // PolicyTermsClickEvent returns this same label, so the class is what separates them.
        return "OnTermsClick";
    }
}
