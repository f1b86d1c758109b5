package habit.sound

/**
 * Where the screens ask for a sound (Tap, Done, UnDone, Delete): while sound is on in the
 * settings, the request goes to HabitEventBus.soundEvents, which the app's root plays
 * (collectTaskFlow into SoundBank). Nothing is played while no root collects.
 */
object SoundPlayer {
    fun play(sound: TaskRequest, enabled: Boolean) {
        if (enabled) HabitEventBus.soundEvents.value.tryEmit(sound)
    }
}
