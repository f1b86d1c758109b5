/*
 * Sound-settings event that carries a double volume and passes a fixed string up through
 * SoundSettingsEvent. Equality and hashing follow Double semantics for that value.
 */
package app.analytics.events;

public final class SoundVolumeSetEvent extends SoundSettingsEvent {
    public final double volume;

    public SoundVolumeSetEvent(double volume) {
        super("ef_sound_settings_on_volume_set");
        this.volume = volume;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SoundVolumeSetEvent)) {
            return false;
        }
        // Double.compare makes NaN equal to NaN but 0.0 unequal to -0.0, which stays consistent
        // with Double.hashCode.
        SoundVolumeSetEvent soundVolumeSetEvent = (SoundVolumeSetEvent) obj;
        return Double.compare(this.volume, soundVolumeSetEvent.volume) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.volume);
    }

    @Override
    public String toString() {
        // A volume of 0.5, for example, gives "OnVolumeSet(volume=0.5)".
        return "OnVolumeSet(volume=" + this.volume + ")";
    }
}
