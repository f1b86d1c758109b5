package app.di.stats

import org.koin.core.module.Module

abstract class StatsModule {
    companion object {
        /**
         * Registers StatsProvider as a Koin factory in the root scope, so each lookup builds a new
         * instance.
         */
        val module = Module().apply {
            // The create-habit view model (app.viewmodel.ScreenViewModel), the tree's stats.StatsProvider.
            factory { app.viewmodel.ScreenViewModel(get(), get(), get(), get(), get()) }
        }
    }
}
