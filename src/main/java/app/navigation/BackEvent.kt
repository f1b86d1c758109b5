package app.navigation

/** The back event that app.ui.screen.CallbackAction sends (any kind other than 0 to 5). */
object BackEvent
