package app.di7

import app.di6.DefinitionDispatcher
import org.koin.core.module.Module
import solvemex.viewmodel.HabitFormViewModel

public object AppModule {

    /**
     * Registered as an unqualified factory, so each lookup builds a new HabitFormViewModel.
     */
    public val module: Module = Module().also { module ->
        module.factory<HabitFormViewModel>(null, DefinitionDispatcher(3))
    }
}
