package app.utils

import android.os.SystemClock

/** Helpers that the app's click handlers share. */
object AppHelpers {
    private const val THROTTLE_MS = 500L
    private var lastClick = -THROTTLE_MS

    /**
     * Runs onClick unless a click it ran before came less than half a second ago, so that a
     * double tap acts once.
     */
    @JvmStatic
    fun throttleClick(onClick: () -> Any?) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick in 0 until THROTTLE_MS) return
        lastClick = now
        onClick()
    }
}
