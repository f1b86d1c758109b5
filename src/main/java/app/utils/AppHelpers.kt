package app.utils

import android.os.SystemClock
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale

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

    /** A round progress indicator drawn at scale times its size (compose/ScaledContent.java). */
    @JvmStatic
    @Composable
    fun ProgressIndicator(scale: Double) {
        CircularProgressIndicator(modifier = Modifier.scale(scale.toFloat()))
    }
}
