/*
 * Runs one remote version check and turns its outcome into two Compose states: whether an update
 * is required, and whether one should be suggested. When isEnabled is false the check is skipped
 * and both states stay as they were. Otherwise the coroutine suspends until the fetch listener
 * resumes it, then sets both flags for every outcome so no stale combination survives.
 */
package app.main

import androidx.compose.runtime.MutableState
import app.remoteconfig.RemoteConfigListener as VersionFetchListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.LogUtil

import app.remoteconfig.RemoteConfigRepository
import version.UpdateSuggested
import version.VersionCheckFailed
import version.VersionCheckResult
import version.VersionDeprecated
import version.VersionUpToDate

class VersionCheckCoroutine(
    val localVersion: Long,
    val configRepository: RemoteConfigRepository,
    val isEnabled: MutableState<Boolean>,
    val updateRequired: MutableState<Boolean>,
    val updatePrompt: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!isEnabled.value) return
        LogUtil.logInfo("MainNavigation", "Checking version, localVersion = $localVersion")
        val remoteRepository = configRepository
        // If the coroutine is cancelled while waiting, suspendCancellableCoroutine throws
        // CancellationException and neither flag is updated.
        val result = suspendCancellableCoroutine<Any?> { continuation ->
            // Fetch with the stored minimum interval; the listener resumes the continuation with the result.
            remoteRepository.remoteConfig.fetch()
                .addOnCompleteListener(VersionFetchListener(continuation, remoteRepository, localVersion, 1))
        } as VersionCheckResult
        // Only a deprecated version sets updateRequired, and only a suggested update sets
        // updatePrompt, so the two flags are never both true.
        when (result) {
            VersionDeprecated -> {
                val message = "Version deprecated (localVersion=$localVersion)"
                LogUtil.logInfo("MainNavigation", message)
                updateRequired.value = true
                updatePrompt.value = false
            }
            UpdateSuggested -> {
                LogUtil.logInfo("MainNavigation", "Should suggest update (localVersion=$localVersion)")
                updateRequired.value = false
                updatePrompt.value = true
            }
            VersionUpToDate -> {
                LogUtil.logInfo("MainNavigation", "Version up to date (localVersion=$localVersion)")
                updateRequired.value = false
                updatePrompt.value = false
            }
            // A failed fetch is logged as an error but clears both flags, just as an up-to-date
            // result does.
            VersionCheckFailed -> {
                LogUtil.logError("MainNavigation", "Failed to fetch remote config version, fallback to UpToDate")
                updateRequired.value = false
                updatePrompt.value = false
            }
        }
    }
}
