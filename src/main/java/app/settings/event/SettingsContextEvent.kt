package app.settings.event

import android.content.Context

/** A settings action that needs the screen's context. */
data class SettingsContextEvent(val context: Context)
