package app.habits.event

/** An event of the activity (root) page: what the user did there, for its view model to handle. */
sealed interface PageEvent
