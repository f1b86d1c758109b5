/*
 * Completes a coroutine continuation with a version-check result taken from Firebase Remote Config
 * tasks. A listener in any mode other than 0 handles a fetch task. On success it activates the
 * fetched values and attaches a mode 0 listener that shares the same continuation, repository and
 * timestamp. The mode 0 listener reads a JSON string, decodes it into RemoteConfig and places the
 * timestamp in the minVersion/maxVersion range. Every handled failure resumes normally with
 * Failure rather than with an exception.
 */
package app.remoteconfig

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import kotlinx.serialization.SerializationException
import logging.LogUtil.logError
import logging.LogUtil.logInfo as logSuccess
import model.RemoteConfig
import version.VersionCheckFailed as Failure
import version.VersionDeprecated as BelowRange
import version.UpdateSuggested as InRange
import version.VersionUpToDate as AboveRange

/**
 * Mode 0 expects an activation task and any other mode a fetch task; timestamp is the value
 * compared against the config's version range.
 */
internal class RemoteConfigListener<T>(
    private val continuation: CancellableContinuation<Any?>,
    private val repository: RemoteConfigRepository,
    private val timestamp: Long,
    private val mode: Int,
) : OnCompleteListener<T> {

    override fun onComplete(task: Task<T>) {
        when (mode) {
            0 -> {
                if (!task.isSuccessful) {
                    logError("FirebaseRemoteService", "Activation failed: ${task.exception}")
                    continuation.resumeWith(Result.success(Failure))
                } else {
                    // A key with no value gives the empty string, which the blank check below
                    // turns into Failure.
                    val string = repository.remoteConfig.getString("evolfivy_play_console_actual_remote_config")
                    logSuccess("FirebaseRemoteService", "Remote config string fetched: $string")
                    if (string.isBlank()) {
                        logError("FirebaseRemoteService", "Remote config string is blank")
                        continuation.resumeWith(Result.success(Failure))
                        return
                    }
                    val json = repository.json
                    // Only SerializationException is caught; any other exception from decoding
                    // propagates out of onComplete without resuming the continuation.
                    val config: RemoteConfig = try {
                        json.decodeFromString(RemoteConfig.serializer(), string)
                    } catch (e: SerializationException) {
                        logError("FirebaseRemoteService", "JSON decode error: $e")
                        continuation.resumeWith(Result.success(Failure))
                        return
                    }
                    val minVersion: Long = config.minVersion
                    val maxVersion: Long = config.maxVersion
                    val currentVersion: Long = timestamp
                    // The lower bound is inclusive and the upper bound is exclusive. With min 100
                    // and max 200: 99 gives BelowRange, 100 and 199 give InRange, and 200 gives
                    // AboveRange. If min is not below max, InRange cannot occur.
                    val validationResult: Any = if (currentVersion < minVersion) {
                        BelowRange
                    } else if (currentVersion >= minVersion && currentVersion < maxVersion) {
                        InRange
                    } else {
                        AboveRange
                    }
                    logSuccess("FirebaseRemoteService", "Remote config validated. Result: $validationResult")
                    continuation.resumeWith(Result.success(validationResult))
                }
            }
            else -> {
                if (!task.isSuccessful) {
                    logError("FirebaseRemoteService", "Fetch failed: ${task.exception}")
                    continuation.resumeWith(Result.success(Failure))
                } else {
                    // After a successful fetch the fetched values are activated; a mode 0
                    // listener handles the result.
                    repository.remoteConfig.activate()
                        .addOnCompleteListener(RemoteConfigListener(continuation, repository, timestamp, 0))
                }
            }
        }
    }
}
