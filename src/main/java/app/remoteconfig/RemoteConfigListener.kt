package app.remoteconfig

import A5.j
import A5.p_2
import A5.q_2
import A5.r_2
import Kd.l_2
import android.util.Log
import app.common.H_2
import logging.logError
import logging.logSuccess
import model.RemoteConfig
import org.json.JSONException
import q4.c_2
import q4.h_2
import q4.o_2
import remote.AboveRange
import remote.BelowRange
import remote.Failure
import remote.InRange
import z5.f_2
import java.util.HashSet

/**
 * Mode 1 handles the fetch result and mode 0 the activation result; each failure path resumes with
 * Failure instead of throwing.
 */
internal class RemoteConfigListener(
    private val continuation: l_2<Any?>,
    private val repository: RemoteConfigRepository,
    private val timestamp: Long,
    private val mode: Int,
) : c_2 {

    override fun onComplete(task: h_2) {
        when (mode) {
            0 -> {
                if (!task.i()) {
                    logError("FirebaseRemoteService", "Activation failed: ${task.f()}")
                    continuation.resumeWith(Result.success(Failure))
                } else {
                    val handler: q_2 = repository.remoteConfig.f
                    // Looks the key up in the active values first, then in the defaults.
                    val active: j? = handler.c.c()
                    // A JSONException counts as no value, so the defaults are tried next.
                    var string: String? = if (active != null) {
                        try {
                            active.b.getString("evolfivy_play_console_actual_remote_config")
                        } catch (e: JSONException) {
                            null
                        }
                    } else {
                        null
                    }
                    if (string != null) {
                        val configs: j? = handler.c.c()
                        if (configs != null) {
                            // Only a value found in the active set notifies listeners, each
                            // dispatched on executor b while the set is locked.
                            synchronized(handler.a) {
                                for (listener in handler.a as HashSet<f_2>) {
                                    handler.b.execute(p_2(listener, configs))
                                }
                            }
                        }
                    } else {
                        var fallback: String? = null
                        val defaults: j? = handler.d.c()
                        if (defaults != null) {
                            try {
                                fallback = defaults.b.getString("evolfivy_play_console_actual_remote_config")
                            } catch (e: JSONException) {
                            }
                        }
                        if (fallback != null) {
                            string = fallback
                        } else {
                            Log.w(
                                "FirebaseRemoteConfig",
                                "No value of type 'String' exists for parameter key 'evolfivy_play_console_actual_remote_config'."
                            )
                            // A key absent from both sets becomes the empty string, which the
                            // blank check below turns into Failure.
                            string = ""
                        }
                    }
                    logSuccess("FirebaseRemoteService", "Remote config string fetched: $string")
                    if (string.isBlank()) {
                        logError("FirebaseRemoteService", "Remote config string is blank")
                        continuation.resumeWith(Result.success(Failure))
                        return
                    }
                    val json = repository.json
                    val config: RemoteConfig = try {
                        // Only a decode error is caught and reported as Failure.
                        json.a(RemoteConfig.serializer(), string)
                    } catch (e: be.h_2) {
                        logError("FirebaseRemoteService", "JSON decode error: $e")
                        continuation.resumeWith(Result.success(Failure))
                        return
                    }
                    val minVersion: Long = config.minVersion
                    val maxVersion: Long = config.maxVersion
                    val currentVersion: Long = timestamp
                    // minVersion is inclusive and maxVersion exclusive: with 100 and 200,
                    // timestamp 99 is BelowRange, 100 InRange, 200 AboveRange.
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
                if (!task.i()) {
                    logError("FirebaseRemoteService", "Fetch failed: ${task.f()}")
                    continuation.resumeWith(Result.success(Failure))
                } else {
                    val remoteConfig: z5.a_2 = repository.remoteConfig
                    // After a successful fetch both tasks are combined; the continuation runs on
                    // executor b and a mode 0 listener handles its result.
                    val firstTask: h_2 = remoteConfig.c.b()
                    val secondTask: h_2 = remoteConfig.d.b()
                    val allTasks: o_2 = H_2.u(firstTask, secondTask)
                    allTasks.e(remoteConfig.b, r_2(remoteConfig, firstTask, secondTask, 10))
                        .j(RemoteConfigListener(continuation, repository, timestamp, 0))
                }
            }
        }
    }
}
