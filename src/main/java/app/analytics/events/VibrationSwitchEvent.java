/*
 * Settings event that carries one boolean state and extends SettingsEvent directly rather than any
 * subgroup. equals, hashCode and toString use only that state.
 */
package app.analytics.events;

import format.StringBuilderFormat;

public final class VibrationSwitchEvent extends SettingsEvent {
    public final boolean state;

    public VibrationSwitchEvent(boolean state) {
        super("ef_vibration_settings_on_vibro_switch");
        this.state = state;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VibrationSwitchEvent)) {
            return false;
        }
        // Only the state is compared; a false event equals any other false one and hashes to 1237.
        VibrationSwitchEvent vibrationSwitchEvent = (VibrationSwitchEvent) obj;
        return this.state == vibrationSwitchEvent.state;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.state);
    }

    @Override
    public String toString() {
        // The label prefix, the state and ")" go to StringBuilderFormat.appendWithSuffix.
        return StringBuilderFormat.appendWithSuffix(new StringBuilder("OnVibrationSwitch(state="), this.state, ")");
    }
}
