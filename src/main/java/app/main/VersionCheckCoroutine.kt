package app.main

import A5.o_2

import Kd.A_2
import Kd.l_2

import Z.W_2

import common.AppUtils

import g5.i_2

import k7.Wl

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import remoteconfig.FirebaseRemoteConfigRepository
import remoteconfig.VersionFetchListener

import app.remoteconfig.RemoteConfigRepository
import version.UpdateSuggested
import version.VersionCheckFailed
import version.VersionCheckResult
import version.VersionDeprecated
import version.VersionUpToDate

/**
 * One version check against remote config. It ends by setting updateRequired and updatePrompt from
 * the result.
 */
class VersionCheckCoroutine(
    val localVersion: Long,
    val configRepository: RemoteConfigRepository,
    val isEnabled: W_2<Boolean>,
    val updateRequired: W_2<Boolean>,
    val updatePrompt: W_2<Boolean>
) : suspend (A_2) -> Unit {
    override suspend fun invoke(scope: A_2) {
        // When disabled, nothing is logged or fetched and both flags keep their current values.
        if (!isEnabled.value) return
        AppUtils.logInfo("MainNavigation", "Checking version, localVersion = $localVersion")
        // The cast fails unless the repository is a FirebaseRemoteConfigRepository.
        val remoteRepository = configRepository as FirebaseRemoteConfigRepository
        val result = suspendCoroutineUninterceptedOrReturn<Any?> { uCont ->
            val continuation = l_2(1, uCont.intercepted())
            continuation.q()
            // Fetch with the stored minimum interval; the listener resumes the continuation with the result.
            val fetchHandler = remoteRepository.remoteConfig.e
            val metadata = fetchHandler.g
            // When no interval is stored, o_2.i is used.
            val minimumFetchInterval = metadata.a.getLong("minimum_fetch_interval_in_seconds", o_2.i)
            // Copying the headers keeps the added fetch-type entry out of fetchHandler.h.
            val headers = HashMap(fetchHandler.h)
            headers.put("X-Firebase-RC-Fetch-Type", "BASE/1")
            val fetchedConfigs = fetchHandler.e.b()
            fetchedConfigs.e(fetchHandler.c, A5.l_2(fetchHandler, minimumFetchInterval, headers))
                .l(i_2.INSTANCE, Wl(21))
                .j(VersionFetchListener(continuation, remoteRepository, localVersion, 1))
            // The block returns whatever p() returns. A suspension marker suspends the coroutine
            // until VersionFetchListener resumes it.
            continuation.p()
        } as VersionCheckResult
        // Only a deprecated version sets updateRequired, and only a suggested update shows the
        // prompt. A failed check counts as up to date.
        when (result) {
            VersionDeprecated -> {
                val message = "Version deprecated (localVersion=$localVersion)"
                AppUtils.logTagged("MainNavigation", message, "TASK")
                updateRequired.value = true
                AppUtils.setState(updatePrompt, false)
            }
            UpdateSuggested -> {
                AppUtils.logInfo("MainNavigation", "Should suggest update (localVersion=$localVersion)")
                updateRequired.value = false
                AppUtils.setState(updatePrompt, true)
            }
            VersionUpToDate -> {
                AppUtils.logInfo("MainNavigation", "Version up to date (localVersion=$localVersion)")
                updateRequired.value = false
                AppUtils.setState(updatePrompt, false)
            }
            VersionCheckFailed -> {
                AppUtils.logWarning("MainNavigation", "Failed to fetch remote config version, fallback to UpToDate")
                updateRequired.value = false
                AppUtils.setState(updatePrompt, false)
            }
        }
    }
}
