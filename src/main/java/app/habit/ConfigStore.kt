package app.habit

import app.calendar2.DataBaseRepositoryImpl

/** The day and template store the habit flows write through (HabitStateEmitter creates today's row with it). */
class ConfigStore(val dataRepository: DataBaseRepositoryImpl)
