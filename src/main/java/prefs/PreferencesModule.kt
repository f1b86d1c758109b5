package prefs

import app.di12.ModuleInitializer
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The settings store (ModuleInitializer's case 1: PreferencesRepository, also served as the
 * app.data.Database the screens read the settings from) and the view models over it.
 */
object PreferencesModule {
    val module: Module = module { ModuleInitializer(1).invoke(this) }
}
