package viewmodel

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The tree's view-model modules: home (app.di), settings (app.di2), the onboarding's plan (app.di4),
 * the habit form (app.di7), the splash (app.di11).
 */
object ViewModelModule {
    val module: Module = module {
        includes(app.di.appModules, app.di2.DiModule.module, app.di4.appModule, app.di7.AppModule.module, app.di11.DiModules.diModule)
    }
}
