package app.habit.collect

import java.io.IOException
import tracker.viewmodel.LoadLastDayCoroutine

// Uniform safe executor: IO and argument errors go to onError
suspend fun safeRunCoroutine(coroutine: LoadLastDayCoroutine, onError: (Throwable) -> Unit) {
    // Only these two exception types go to onError. Any other throwable, including cancellation,
    // propagates to the caller.
    try {
        coroutine()
    } catch (e: IOException) {
        onError(e)
    } catch (e: IllegalArgumentException) {
        onError(e)
    }
}
