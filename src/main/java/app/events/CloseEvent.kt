package app.events

/** An event that app.ui.screen.CallbackAction sends (its kind 1). */
object CloseEvent
