package app.di10

// Registers HabitListViewModel as a factory definition in the root scope.
val KoinAppModule = org.koin.core.module.Module().apply {
    // Factory kind: each resolution builds a new HabitListViewModel instead of reusing one.
    // Joined when app.habit3.HabitListViewModel is built (issue 9):
    // factory<HabitListViewModel> { HabitListViewModel(get(), get(), get(), get()) }
}
