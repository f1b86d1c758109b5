package app.settings.events

/** A settings event that app.ui.screen.CallbackAction sends (its kind 4). */
object FeedbackEvent
