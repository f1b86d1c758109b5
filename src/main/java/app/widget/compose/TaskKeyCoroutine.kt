package app.widget.compose

import habit.sound.SoundBank
import habit.sound.TaskRequest

suspend fun TaskRequest.storeKey(repository: SoundBank){
    // Only the sound's name is handed to the repository.
    repository.play(soundName)
}
