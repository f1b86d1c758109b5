package app.orientation

import android.content.pm.ActivityInfo
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect

/**
 * Keeps the activity in the orientation it has while this screen shows (no rotation), and gives it
 * back its requested orientation when the screen goes.
 */
@Composable
fun LockScreenOrientation() {
    val activity = LocalActivity.current ?: return
    DisposableEffect(activity) {
        val requested = activity.requestedOrientation
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
        onDispose { activity.requestedOrientation = requested }
    }
}
