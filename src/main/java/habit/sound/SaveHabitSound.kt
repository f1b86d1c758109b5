package habit.sound

/** The sound of saving a habit in its editor (res/raw/save_habit.wav). */
data class SaveHabitSound(override val soundName: String = "save_habit") : TaskRequest()
