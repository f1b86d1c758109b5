package app.ui.habitevent

/** The habit menu's item event that ui.transition.NavigationClickAction sends. */
object OnEditClick
