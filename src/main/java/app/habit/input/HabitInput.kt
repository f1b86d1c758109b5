package app.habit.input

import app.domain.models.DayModelNew
import app.habit.HabitType

/** The input of a HabitStateEmitter: its kind, with a day (DayInput) or without one (EmptyInput). */
sealed interface HabitInput {
    val kind: HabitType
}

/** An input that carries the day to emit. */
class DayInput(override val kind: HabitType, val day: DayModelNew) : HabitInput

/** An input without a day. */
class EmptyInput(override val kind: HabitType) : HabitInput
