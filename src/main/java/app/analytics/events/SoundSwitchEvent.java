/*
 * Sound-settings event that carries one boolean state next to a fixed string passed up through
 * SoundSettingsEvent. equals, hashCode and toString depend only on that state.
 */
package app.analytics.events;

import format.StringBuilderFormat;

public final class SoundSwitchEvent extends SoundSettingsEvent {
    public final boolean state;

    public SoundSwitchEvent(boolean state) {
        super("ef_sound_settings_on_sound_switch");
        this.state = state;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SoundSwitchEvent)) {
            return false;
        }
        // Only the state is compared, so two true events are equal and both hash to 1231.
        SoundSwitchEvent soundSwitchEvent = (SoundSwitchEvent) obj;
        return this.state == soundSwitchEvent.state;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.state);
    }

    @Override
    public String toString() {
        // The prefix, the state and ")" are handed to StringBuilderFormat.appendWithSuffix.
        return StringBuilderFormat.appendWithSuffix(new StringBuilder("OnSoundSwitch(state="), this.state, ")");
    }
}
