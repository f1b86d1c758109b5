package app.di3

import app.navigation.content.ModuleDefinitions
import app.network.monitor.NetworkObserver
import org.koin.core.module.Module
import org.koin.dsl.module

object DiModule {

    @JvmField
    val module: Module = module {
        // One shared NetworkObserver for the whole Koin container, built by definition case 3.
        single<NetworkObserver>(definition = ModuleDefinitions(3))
    }
}
