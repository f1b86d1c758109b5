/*
 * PendingEvent subclass holding one boolean acceptance flag, passing a fixed string to the
 * PendingEvent constructor. The equality, hashing and toString overrides all rely only on that
 * flag.
 */
package app.analytics.events;

import format.StringBuilderFormat;

public final class WelcomeGeolocationAcceptedEvent extends PendingEvent {
    public final boolean isAccepted;

    public WelcomeGeolocationAcceptedEvent(boolean isAccepted) {
        super("ef_welcome_on_geolocation_accepted");
        this.isAccepted = isAccepted;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelcomeGeolocationAcceptedEvent)) {
            return false;
        }
        // Only the flag decides equality, so a true and a false instance differ and hash to 1231
        // and 1237 respectively.
        WelcomeGeolocationAcceptedEvent welcomeGeolocationAcceptedEvent = (WelcomeGeolocationAcceptedEvent) obj;
        return this.isAccepted == welcomeGeolocationAcceptedEvent.isAccepted;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isAccepted);
    }

    @Override
    public String toString() {
        // A builder with the prefix, the flag and a closing parenthesis are handed to
        // StringBuilderFormat.appendWithSuffix.
        return StringBuilderFormat.appendWithSuffix(new StringBuilder("IsGeoLocationAccepted(isAccepted="), this.isAccepted, ")");
    }
}
