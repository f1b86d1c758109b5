package app.events

/** An event that app.ui.screen.CallbackAction sends (its kind 0). */
object OpenEvent
