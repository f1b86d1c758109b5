package app.di.stats

import app.navigation.content.ModuleDefinitions
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import registration.ModuleRegistrar
import stats.StatsProvider

abstract class StatsModule {
    object Companion {
        /**
         * Registers StatsProvider as a Koin factory in the root scope, so each lookup builds a new
         * instance.
         */
        val module = Module().apply {
            ModuleRegistrar.register(
                BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    StatsProvider::class,
                    null,
                    ModuleDefinitions(6),
                    Kind.Factory,
                ),
                this,
            )
        }
    }
}
