/*
 * Wraps one edited habit for posting on HabitEventBus edit events.
 */
package habit.sound

import app.domain.models.HabitModel

data class WorkerTaskData(val editedHabit: HabitModel)
