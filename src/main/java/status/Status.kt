package status

/** The outcome of a long-running data task, as the screens observe it. */
sealed class Status<out T>

/** The task failed; message is the string resource that tells the user why. */
class ErrorStatus<out T>(val message: Int) : Status<T>()
