package app.di

import home.HomeViewModel
import org.koin.core.module.Module

// Module holding a factory definition that builds HomeViewModel.
val appModules: Module = run {
    val module = Module()
    // Built in place of app.di.ServiceFactory(0), its HomeViewModel branch.
    module.factory<HomeViewModel> { HomeViewModel(get()) }
    module
}
