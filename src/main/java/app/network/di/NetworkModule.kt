package app.network.di

import app.di.ModuleLoader
import app.di.definition.BeanDefinition
import app.di.definition.Kind
import app.di.module.Module
import app.di.registry.ScopeRegistry
import app.network.service.NetworkService

object NetworkModule {

    val module = Module().apply {
        // As a factory, each lookup creates a new NetworkService, passing the lambda's argument c
        // to the constructor.
        ModuleLoader.factory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                NetworkService::class,
                null,
                { c -> NetworkService(c) },
                Kind.Factory
            ),
            this
        )
    }
}
