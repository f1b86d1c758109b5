package app.permissions

import android.content.Context

/** Whether the app holds the runtime permissions it works with (CleanupPolicy reads the grants). */
interface PermissionChecker {
    fun hasLocationPermission(context: Context): Boolean

    fun hasNotificationPermission(context: Context): Boolean
}
