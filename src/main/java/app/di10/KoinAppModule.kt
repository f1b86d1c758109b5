package app.di10

import app.di.ServiceFactory
import app.habit3.HabitListViewModel
import loader.ModuleLoader

// Registers HabitListViewModel as a factory definition in the root scope.
val KoinAppModule = Oe.a_2().apply {
    // Factory kind: each resolution builds a new HabitListViewModel instead of reusing one.
    ModuleLoader.register(
        Ke.a_2(Re.a_2.c, HabitListViewModel::class, null, ServiceFactory(24), Ke.b_2.Factory),
        this,
    )
}
