/*
 * PendingEvent subclass carrying one boolean acceptance flag, with a fixed string sent to the
 * PendingEvent constructor. Its equality, hash and text form come from the flag alone.
 */
package app.analytics.events;

import format.StringBuilderFormat;

public final class WelcomeGdprAcceptedEvent extends PendingEvent {
    public final boolean isAccepted;

    public WelcomeGdprAcceptedEvent(boolean isAccepted) {
        super("ef_welcome_on_gdpr_accepted");
        this.isAccepted = isAccepted;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelcomeGdprAcceptedEvent)) {
            return false;
        }
        // Only the flag is compared; true instances are mutually equal and hash to 1231, false
        // ones hash to 1237.
        WelcomeGdprAcceptedEvent welcomeGdprAcceptedEvent = (WelcomeGdprAcceptedEvent) obj;
        return this.isAccepted == welcomeGdprAcceptedEvent.isAccepted;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isAccepted);
    }

    @Override
    public String toString() {
        // The label prefix, the flag and ")" go to StringBuilderFormat.appendWithSuffix.
        return StringBuilderFormat.appendWithSuffix(new StringBuilder("IsGDPRAccepted(isAccepted="), this.isAccepted, ")");
    }
}
