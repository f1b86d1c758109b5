package app.di3

import org.koin.core.qualifier.named
import app.network.monitor.NetworkObserver
import org.koin.core.module.Module
import org.koin.dsl.module

object DiModule {

    @JvmField
    val module: Module = module {
        // One shared NetworkObserver for the whole Koin container.
        single<NetworkObserver> { NetworkObserver(get(), get(named("IO"))) }
    }
}
