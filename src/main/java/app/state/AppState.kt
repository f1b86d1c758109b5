package app.state

import android.content.Context
import androidx.glance.appwidget.protobuf.g0_2
import app.domain.models.SettingsModel
import biometric.AuthState
import org.koin.core.context.GlobalContext

/**
 * Each version default resolves the Context from Koin's GlobalContext, so Koin must be started
 * before building an AppState with defaults.
 */
data class AppState(
    val settings: SettingsModel = SettingsModel(),
    val launchCounter: Int = 0,
    val actualCodeVersionRemote: Long = g0_2.m(GlobalContext.get().get<Context>()),
    val actualCodeVersionLocal: Long = g0_2.m(GlobalContext.get().get<Context>()),
    val minimumSupportedVersionRemote: Long = g0_2.m(GlobalContext.get().get<Context>()),
    val hardwareResult: AuthState? = null
)
