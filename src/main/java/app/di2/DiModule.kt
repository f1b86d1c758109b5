/*
 * Registers one Koin singleton SettingsViewModel, resolving both of its constructor arguments by
 * injection.
 */
package app.di2

import org.koin.dsl.module
import settingsui.SettingsViewModel

object DiModule {
    val module = module {
        single { SettingsViewModel(get(), get()) }
    }
}
