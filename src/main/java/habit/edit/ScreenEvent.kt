package habit.edit

/** What the user does on the habit edit screen (EditOwnHabitState): a new title, note or icon. */
sealed interface ScreenEvent
