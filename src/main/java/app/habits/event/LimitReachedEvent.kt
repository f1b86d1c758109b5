package app.habits.event

/** The day already has the most habits it can hold (app.habit.ui4.HabitLimitAction): none is created. */
class LimitReachedEvent
