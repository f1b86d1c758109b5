package viewmodel

import org.koin.core.module.Module
import org.koin.dsl.module

/** The tree's view-model modules: settings (app.di2), the onboarding's plan (app.di4), the habit form (app.di7). */
object ViewModelModule {
    val module: Module = module {
        includes(app.di2.DiModule.module, app.di4.appModule, app.di7.AppModule.module)
    }
}
