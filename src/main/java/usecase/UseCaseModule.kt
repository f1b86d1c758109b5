package usecase

import app.di12.ModuleInitializer
import org.koin.core.module.Module
import org.koin.dsl.module

/** The habit use cases (ModuleInitializer's case 4): the updaters, the creator, the week days. */
object UseCaseModule {
    val module: Module = module { ModuleInitializer(4).invoke(this) }
}
