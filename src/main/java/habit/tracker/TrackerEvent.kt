package habit.tracker

/** What the tracker's screens ask of tracker.viewmodel.TrackerViewModel (its onEvent). */
interface TrackerEvent

/** The tracker opened: the reminders of the last day's habits are scheduled again. */
object LoadLastDayEvent : TrackerEvent

/** Today's habits start over from the last template: the day row is created if missing. */
object ResetHabitsEvent : TrackerEvent
