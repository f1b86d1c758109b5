package habit.sound

/** A sound the habit screens ask for (Tap, Done, UnDone, Delete), by its name. */
abstract class TaskRequest {
    abstract val soundName: String
}
