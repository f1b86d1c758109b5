/*
 * Checks Play's update info and starts a flexible update flow through the given launcher when one
 * is available and allowed. The listener then finishes the install after the download. It acts
 * only on states the manager sends it, so it must be registered with appUpdateManager before the
 * download completes.
 */
package playupdater

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import logging.LogUtil
import updater.AppUpdater

/**
 * In-app updates through Google Play: a flexible update downloads in the background and is
 * installed once the download completes.
 */
class PlayAppUpdater(val appUpdateManager: AppUpdateManager) : AppUpdater {

    /**
     * Only the downloaded status triggers anything; pending, downloading, failed and other
     * statuses are ignored.
     */
    val installStateListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            // For a flexible update, completeUpdate installs the downloaded version and restarts
            // the app.
            appUpdateManager.completeUpdate().addOnSuccessListener {
                LogUtil.logInfo("AppUpdateManagerBuilder", "Update installation completed successfully")
            }
        }
    }

    override fun onUpdateInfo(updateInfo: AppUpdateInfo, launcher: ActivityResultLauncher<IntentSenderRequest>) {
        // Both conditions must hold. Any other availability, or an update that cannot be flexible,
        // leaves this method without doing anything.
        if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            updateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
        ) {
            LogUtil.logInfo("AppUpdateManagerBuilder", "Update available: ${updateInfo.availableVersionCode()}")
            // The launcher receives the outcome of Play's confirmation dialog; the download itself
            // then reports through the install-state listener.
            appUpdateManager.startUpdateFlowForResult(
                updateInfo,
                launcher,
                AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE),
            )
        }
    }
}
