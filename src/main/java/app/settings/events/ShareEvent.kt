package app.settings.events

/** A settings event that app.ui.screen.CallbackAction sends (its kind 2). */
object ShareEvent
