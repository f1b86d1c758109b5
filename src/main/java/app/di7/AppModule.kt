package app.di7

import org.koin.core.module.Module

public object AppModule {

    /**
     * Registered as an unqualified factory, so each lookup builds a new HabitFormViewModel.
     */
    public val module: Module = Module().also { module ->
        // Joined when solvemex.viewmodel.HabitFormViewModel is built (issue 9):
        // module.factory<HabitFormViewModel>(null, DefinitionDispatcher(3))
    }
}
