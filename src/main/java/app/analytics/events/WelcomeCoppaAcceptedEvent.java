/*
 * PendingEvent subclass that stores one boolean acceptance flag and hands a fixed string to the
 * PendingEvent constructor. equals, hashCode and toString depend only on the flag.
 */
package app.analytics.events;

import format.StringBuilderFormat;

public final class WelcomeCoppaAcceptedEvent extends PendingEvent {
    public final boolean isAccepted;

    public WelcomeCoppaAcceptedEvent(boolean isAccepted) {
        super("ef_welcome_on_coppa_accepted");
        this.isAccepted = isAccepted;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelcomeCoppaAcceptedEvent)) {
            return false;
        }
        // Only the flag is compared, so two false instances are equal and both hash to 1237
        // through Boolean.hashCode.
        WelcomeCoppaAcceptedEvent welcomeCoppaAcceptedEvent = (WelcomeCoppaAcceptedEvent) obj;
        return this.isAccepted == welcomeCoppaAcceptedEvent.isAccepted;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isAccepted);
    }

    @Override
    public String toString() {
        // The prefix, the flag and a closing parenthesis are passed to
        // StringBuilderFormat.appendWithSuffix.
        return StringBuilderFormat.appendWithSuffix(new StringBuilder("IsCOPPAccepted(isAccepted="), this.isAccepted, ")");
    }
}
