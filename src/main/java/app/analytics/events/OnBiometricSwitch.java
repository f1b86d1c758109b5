/*
 * Immutable event holding one switch state, passed to its superclass with a fixed string literal;
 * equality and hash use only that state.
 */
package app.analytics.events;

public final class OnBiometricSwitch extends BiometricEvent {
    public final boolean state;
    
    public OnBiometricSwitch(boolean state) {
        super("ef_bio_settings_on_bio_switch");
        this.state = state;
    }

    public String toString() {
        return "OnBiometricSwitch(state=" + this.state + ")";
    }

    /**
     * true hashes to 1231, false to 1237, via Boolean.hashCode.
     */
    public int hashCode() {
        return Boolean.hashCode(this.state);
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof OnBiometricSwitch) && this.state == ((OnBiometricSwitch) obj).state);
    }
}
