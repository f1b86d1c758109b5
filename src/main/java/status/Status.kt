package status

/** The outcome of a long-running data task, as the screens observe it. */
sealed class Status<out T>

/** The task failed; message is the string resource that tells the user why. */
class ErrorStatus<out T>(val message: Int) : Status<T>()

/** The task is under way: progress in percent and a string resource telling the step, if known. */
class ProgressStatus<out T>(val progress: Int?, val message: Int?) : Status<T>()

/** The task finished with data. */
class SuccessStatus<out T>(val data: T) : Status<T>()
