package app.di6

import app.analytics.events.AppSettings
import definition.BeanDefinition
import definition.Kind
import module.Module
import registration.DefinitionRegistration
import registry.QualifierRegistry

object AppModule {
    @JvmField
    val module: Module = Module().apply {
        // AppSettings is served as a root-scope singleton built by DefinitionDispatcher(0)
        val definition = DefinitionDispatcher(0)
        // Registering under the root scope qualifier makes the definition visible from every scope
        // that falls back to root.
        val scopeQualifier = QualifierRegistry.rootScopeQualifier
        val kind = Kind.Singleton
        // The bean is keyed by AppSettings with no qualifier and registered into this module.
        DefinitionRegistration.register(BeanDefinition(scopeQualifier, AppSettings::class, null, definition, kind), this)
    }
}
