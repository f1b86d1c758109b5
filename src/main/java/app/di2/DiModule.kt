package app.di2

import app.common.BeanDefinition
import app.common.Kind
import app.habit.ui4.MoreViewModel
import app.navigation.content.ModuleDefinitions
import app.scope.ScopeQualifiers
import app.settings.SettingsViewModel

object DiModule {
    /**
     * Registers SettingsViewModel as a Kind.Singleton under the root scope qualifier, with no
     * further qualifier.
     */
    val module = ModuleDefinitions().also { definitions ->
        MoreViewModel.addDefinition(
            BeanDefinition(ScopeQualifiers.root, SettingsViewModel::class, null, {
                SettingsViewModel()
            }, Kind.Singleton),
            definitions
        )
    }
}
