package app.di.stats

import org.koin.core.module.Module

abstract class StatsModule {
    companion object {
        /**
         * Registers StatsProvider as a Koin factory in the root scope, so each lookup builds a new
         * instance.
         */
        val module = Module().apply {
            // Joined when app.viewmodel.ScreenViewModel (stats.StatsProvider) is built (issue 9):
            // factory<StatsProvider> { ScreenViewModel(get(), get(), get(), get(), get()) }
        }
    }
}
