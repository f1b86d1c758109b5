package app.di.screen

import app.navigation.content.ModuleDefinitions
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import registration.ModuleRegistrar
import screen.ScreenProvider

abstract class ScreenModule {
    object Companion {
        /**
         * Registers ScreenProvider as a Koin factory in the root scope, so each lookup builds a
         * new instance.
         */
        val module = Module().apply {
            ModuleRegistrar.register(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    ScreenProvider::class,
                    null,
                    ModuleDefinitions(5),
                    Kind.Factory,
                ),
                this,
            )
        }
    }
}
