package app.habits.event

/** An event of the activity (root) page: what the user did there, for its view model to handle. */
sealed interface PageEvent {
    /** The add button found the day full (app.habit.ui4.HabitLimitAction): the limit message. */
    data object OnMaxHabitsLimitReached : PageEvent

    data class OnUserNameChanged(val name: String) : PageEvent

    /** The delete dialog's cancel button: the swiped habit stays. */
    data object OnNegativeDeleteDialogButtonClicked : PageEvent

    data object OnPreviousDayClick : PageEvent

    data object OnNextDayClick : PageEvent

    data object OnCongratulationDialogDismissed : PageEvent
}
