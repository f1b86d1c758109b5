package app.habit

/** What a HabitStateEmitter runs for: creating a new habit, or opening one for editing. */
enum class HabitType { HabitWhenCreateNew, SetEditableState }
