/*
 * Holds SDK settings: delegate-backed API URL and token override, options converted from config,
 * fixed flags, and one shared SettingsProvider.
 */
package app.tracer

import config.SdkConfig
import delegates.ValueDelegate
import settings.SettingsProvider
import util.MapUtils

class SdkSettings(config: SdkConfig) {

    val apiUrl by ValueDelegate("https://sdk-api.apptracer.ru", 5, false)

    val overrideAppToken by ValueDelegate(null, 5, false)

    val options = MapUtils.toMap(config.options)

    /**
     * Always -1; the config argument does not affect it.
     */
    val sdkFlags: Int = -1

    companion object {

        @JvmField
        val provider = SettingsProvider()
    }
}
