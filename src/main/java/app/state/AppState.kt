/*
 * Immutable app state whose three version-code fields default to the installed app's version code,
 * read through the Context held by the global Koin container.
 */
package app.state

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import app.domain.models.SettingsModel
import biometric.AuthState
import org.koin.core.context.GlobalContext

/**
 * Defaults are evaluated at construction, so Koin must be started before omitting any version
 * field.
 */
data class AppState(
    val settings: SettingsModel = SettingsModel(),
    val launchCounter: Int = 0,
    val actualCodeVersionRemote: Long = versionCode(GlobalContext.get().get<Context>()),
    val actualCodeVersionLocal: Long = versionCode(GlobalContext.get().get<Context>()),
    val minimumSupportedVersionRemote: Long = versionCode(GlobalContext.get().get<Context>()),
    val hardwareResult: AuthState? = null
)

/** The installed app's version code. */
private fun versionCode(context: Context): Long =
    PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
