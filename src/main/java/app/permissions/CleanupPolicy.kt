/*
 * Answers two permission checks for a PermissionChecker: whether fine location is granted, and
 * whether notifications may be posted. Each check compares ContextCompat.checkSelfPermission with
 * PERMISSION_GRANTED.
 */
package app.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

class CleanupPolicy : PermissionChecker {

    override fun hasLocationPermission(context: Context): Boolean {
        // Only ACCESS_FINE_LOCATION is checked, so a grant of coarse location alone returns false.
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    // Notifications need no runtime permission before API 33.
    override fun hasNotificationPermission(context: Context): Boolean {
        return Build.VERSION.SDK_INT < 33 ||
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
    }
}
