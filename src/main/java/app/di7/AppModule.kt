/*
 * Declares the Koin module that supplies HabitFormViewModel instances.
 */
package app.di7

import org.koin.core.module.Module

public object AppModule {

    /**
     * Each request builds a new view model from one caller-supplied parameter plus three injected
     * dependencies.
     */
    public val module: Module = Module().also { module ->
        module.factory<solvemex.viewmodel.HabitFormViewModel> { params -> solvemex.viewmodel.HabitFormViewModel(params.get(), get(), get(), get()) }
    }
}
