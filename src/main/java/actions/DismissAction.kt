package actions

import habit.tracker.TrackerEvent

/** Told to the tracker after one of its screens went back or was closed (app.habit.ui.SaveAndDismissAction). */
object DismissAction : TrackerEvent
