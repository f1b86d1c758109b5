/*
 * Registers ProfileViewModel in the root scope as a factory definition with no qualifier, so each
 * lookup builds a new instance through the no-argument constructor lambda.
 */
package app.di9

import app.di.ModuleLoader
import app.di.definition.BeanDefinition
import app.di.definition.Kind
import app.di.module.Module
import app.di.registry.ScopeRegistry
import app.profile.ProfileViewModel

object ServiceModule {

    val module = Module().apply {
        ModuleLoader.factory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                ProfileViewModel::class,
                null,
                { ProfileViewModel() },
                Kind.Factory
            ),
            this
        )
    }
}
