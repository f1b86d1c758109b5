package app.utils

import android.os.SystemClock

/** Helpers the app's click actions share. */
object AppHelpers {
    /** Clicks closer than this to the last one that ran are dropped. */
    private const val THROTTLE_MS = 500L

    /** When the last throttled click ran (SystemClock.uptimeMillis), 0 before the first. */
    internal var lastClick = 0L

    /**
     * Runs action unless another throttled click ran less than half a second ago, so a double tap
     * opens a screen or creates a habit once.
     */
    @JvmStatic
    fun throttleClick(action: () -> Any?) {
        val now = SystemClock.uptimeMillis()
        if (lastClick != 0L && now - lastClick in 0 until THROTTLE_MS) return
        lastClick = now
        action()
    }
}
