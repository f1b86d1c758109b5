/*
 * PendingEvent subclass that holds one boolean acceptance flag and forwards a fixed string to the
 * PendingEvent constructor. equals, hashCode and toString are all derived from that flag alone.
 */
package app.analytics.events;

import format.StringBuilderFormat;

public final class WelcomeSendStatAcceptedEvent extends PendingEvent {
    public final boolean isAccepted;

    public WelcomeSendStatAcceptedEvent(boolean isAccepted) {
        super("ef_welcome_on_send_stat_accepted");
        this.isAccepted = isAccepted;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelcomeSendStatAcceptedEvent)) {
            return false;
        }
        // Only the flag is compared, so two false events are equal and hash to 1237, while true
        // events hash to 1231.
        WelcomeSendStatAcceptedEvent welcomeSendStatAcceptedEvent = (WelcomeSendStatAcceptedEvent) obj;
        return this.isAccepted == welcomeSendStatAcceptedEvent.isAccepted;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isAccepted);
    }

    @Override
    public String toString() {
        // The prefix, the flag and ")" are handed to StringBuilderFormat.appendWithSuffix.
        return StringBuilderFormat.appendWithSuffix(new StringBuilder("IsSendStatAccepted(isAccepted="), this.isAccepted, ")");
    }
}
