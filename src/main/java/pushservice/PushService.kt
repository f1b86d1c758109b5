package pushservice

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import logging.LogUtil

/**
 * Starts the app's push handling in its own scope. Pushes and habit reminders both need the
 * notification permission, so initialize reports whether the app holds it.
 */
class PushService(
    val context: Context,
    val scope: CoroutineScope,
) {
    fun initialize() {
        val allowed = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED
        LogUtil.logInfo("PushService", "initialized, notifications allowed = $allowed")
    }
}
