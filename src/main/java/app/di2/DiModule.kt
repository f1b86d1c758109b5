package app.di2

import org.koin.core.module.Module as ModuleDefinitions
import settingsui.SettingsViewModel

object DiModule {
    /**
     * Registers SettingsViewModel as a Kind.Singleton under the root scope qualifier, with no
     * further qualifier.
     */
    val module = ModuleDefinitions().also { definitions ->
        definitions.single<SettingsViewModel> {
            SettingsViewModel(get(), get())
        }
    }
}
