package di.module

import definition.BeanDefinition
import definition.Kind
import app.di6.DefinitionDispatcher
import loader.ModuleLoader
import modules.Module
import registry.Qualifiers
import app.widget.habit.ScreenViewModel

/**
 * Holds a single module that registers ScreenViewModel under the default scope as a factory, so
 * each lookup builds a new instance.
 */
abstract class DependencyModule {
    companion object {
        @JvmField
        val module: Module = Module().also {
            val scopeQualifier = Qualifiers.defaultScope
            ModuleLoader.registerDefinition(
                BeanDefinition(
                    scopeQualifier,
                    ScreenViewModel::class,
                    null,
                    DefinitionDispatcher(5),
                    Kind.Factory
                ),
                it
            )
        }
    }
}
