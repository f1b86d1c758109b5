/*
 * Builds a new ApiClient on every invocation from the held context and the current settings flags.
 */
package app.tracer

import http.ApiClient
import settings.SettingsProvider

class UserAgentProvider : () -> ApiClient {

    object Instance {

        val instance = UserAgentProvider()
    }

    override fun invoke(): ApiClient {

        val context = ContextHolder.context

        val settings = SettingsProvider.getSettings()

        // User agent is the SDK tag, then the package name, then the system http.agent, or a
        // placeholder string when that property is null.
        return ApiClient(
            context = context,
            userAgent =
                "TracerSDK/1.0.2 App/${context.packageName} " +
                    (System.getProperty("http.agent")
                        ?: "Dalvik/Unknown (Linux; U; Android Unknown; Device Unknown Build/Unknown)"),
            sdkFlags = settings.sdkFlags
        )
    }
}
