/*
 * PendingEvent subclass that records one boolean acceptance flag and passes a fixed string to the
 * PendingEvent constructor. Equality, hashing and the text form are driven by that flag alone.
 */
package app.analytics.events;

import format.StringBuilderFormat;

public final class WelcomeAdIdAcceptedEvent extends PendingEvent {
    public final boolean isAccepted;

    public WelcomeAdIdAcceptedEvent(boolean isAccepted) {
        super("ef_welcome_on_ad_id_accepted");
        this.isAccepted = isAccepted;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelcomeAdIdAcceptedEvent)) {
            return false;
        }
        // Only the flag matters, so new WelcomeAdIdAcceptedEvent(true) equals another true
        // instance, and both hash to 1231.
        WelcomeAdIdAcceptedEvent welcomeAdIdAcceptedEvent = (WelcomeAdIdAcceptedEvent) obj;
        return this.isAccepted == welcomeAdIdAcceptedEvent.isAccepted;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isAccepted);
    }

    @Override
    public String toString() {
        // A builder with the label prefix, the flag and ")" are handed to
        // StringBuilderFormat.appendWithSuffix.
        return StringBuilderFormat.appendWithSuffix(new StringBuilder("IsAdIdAccepted(isAccepted="), this.isAccepted, ")");
    }
}
