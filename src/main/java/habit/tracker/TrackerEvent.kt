package habit.tracker

import app.domain.models.HabitModel

/** What the tracker's screens ask of tracker.viewmodel.TrackerViewModel (its onEvent). */
interface TrackerEvent

/** The tracker opened: the reminders of the last day's habits are scheduled again. */
object LoadLastDayEvent : TrackerEvent

/** Today's habits start over from the last template: the day row is created if missing. */
object ResetHabitsEvent : TrackerEvent

/** The habit leaves the selected day (app.habit2.RemoveHabitFromDaySuspend). */
data class RemoveHabit(val habit: HabitModel) : TrackerEvent

/** The day with this date ("yyyy.MM.dd") becomes the selected one: the tracker's screens show and tick its habits. */
data class SelectDay(val date: String) : TrackerEvent
