package model

import kotlinx.serialization.Serializable

/**
 * The version gate's remote value (JSON): version codes below minVersion must update, those below
 * maxVersion are offered an update.
 */
@Serializable
data class RemoteConfig(val minVersion: Long, val maxVersion: Long)
