/*
 * Immutable event carrying one switch state, built with a fixed string literal for its superclass;
 * equality and hashing depend only on that state.
 */
package app.analytics.events;

public final class OnFireworksSwitch extends AnimationSwitchEvent {
    public final boolean state;
    
    public OnFireworksSwitch(boolean state) {
        super("ef_animation_settings_on_fireworks_set");
        this.state = state;
    }

    public String toString() {
        return "OnFireworksSwitch(state=" + this.state + ")";
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false.
     */
    public int hashCode() {
        return Boolean.hashCode(this.state);
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof OnFireworksSwitch) && this.state == ((OnFireworksSwitch) obj).state);
    }
}
