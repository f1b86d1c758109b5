package updater

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.appupdate.AppUpdateInfo

/** Offers the user a newer version of the app when the store has one. */
interface AppUpdater {
    fun onUpdateInfo(updateInfo: AppUpdateInfo, launcher: ActivityResultLauncher<IntentSenderRequest>)
}
