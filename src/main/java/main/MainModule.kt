package main

import app.di12.ModuleInitializer
import org.koin.core.module.Module
import org.koin.dsl.module

/** The app's dispatchers (ModuleInitializer's case 3) and its ad services (case 0). */
object MainModule {
    val module: Module = module {
        ModuleInitializer(3).invoke(this)
        ModuleInitializer(0).invoke(this)
    }
}
