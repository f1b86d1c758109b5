/*
 * Holds the shared Json decoder, which ignores unknown keys, the FirebaseRemoteConfig instance
 * that RemoteConfigListener reads, and built fetch settings.
 */
package app.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.serialization.json.Json

class RemoteConfigRepository {

    val json: Json = Json { ignoreUnknownKeys = true }
    val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    val settings: FirebaseRemoteConfigSettings

    init {
        val builder = FirebaseRemoteConfigSettings.Builder()
        // 3600 seconds is a one-hour minimum between fetches.
        builder.setMinimumFetchIntervalInSeconds(3600L)
        val built = builder.build()
        settings = built
    }
}
