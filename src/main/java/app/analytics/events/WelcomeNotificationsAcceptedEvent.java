/*
 * PendingEvent subclass that keeps one boolean acceptance flag and gives a fixed string to the
 * PendingEvent constructor. Its equality, hash code and text form are computed from that flag and
 * nothing else.
 */
package app.analytics.events;

import format.StringBuilderFormat;

public final class WelcomeNotificationsAcceptedEvent extends PendingEvent {
    public final boolean isAccepted;

    public WelcomeNotificationsAcceptedEvent(boolean isAccepted) {
        super("ef_welcome_on_notifications_accepted");
        this.isAccepted = isAccepted;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelcomeNotificationsAcceptedEvent)) {
            return false;
        }
        // Only the flag is compared, so any two true instances are equal and share the
        // Boolean.hashCode value 1231.
        WelcomeNotificationsAcceptedEvent welcomeNotificationsAcceptedEvent = (WelcomeNotificationsAcceptedEvent) obj;
        return this.isAccepted == welcomeNotificationsAcceptedEvent.isAccepted;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isAccepted);
    }

    @Override
    public String toString() {
        // The label prefix, the flag and ")" are passed to StringBuilderFormat.appendWithSuffix to
        // form the text.
        return StringBuilderFormat.appendWithSuffix(new StringBuilder("IsNotificationsAccepted(isAccepted="), this.isAccepted, ")");
    }
}
