package app.settings.events

/** A settings event that app.ui.screen.CallbackAction sends (its kind 5). */
object PrivacyEvent
