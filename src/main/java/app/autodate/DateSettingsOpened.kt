package app.autodate

/** The user left the wrong-date screen for the system's date and time settings. */
object DateSettingsOpened
