package app.di10

// Registers HabitListViewModel as a factory definition in the root scope.
val KoinAppModule = org.koin.core.module.Module().apply {
    // Factory kind: each resolution builds a new HabitListViewModel instead of reusing one.
    factory<app.habit3.HabitListViewModel> { app.habit3.HabitListViewModel(get(), get(), get(), get()) }
}
