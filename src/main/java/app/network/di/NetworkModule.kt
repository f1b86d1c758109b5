/*
 * Registers a Koin factory that builds a new NetworkService from an injected dependency on each
 * lookup.
 */
package app.network.di

import org.koin.core.module.Module
import app.network.service.NetworkService

object NetworkModule {

    val module = Module().apply {
        factory<NetworkService> { NetworkService(get()) }
    }
}
