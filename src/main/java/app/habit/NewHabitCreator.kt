package app.habit

import app.calendar2.DataBaseRepositoryImpl
import app.glance.UpdateGlanceWidgetsJob
import app.calendar2.toHabitModel
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import app.domain.models.HabitModel
import app.domain.models.HabitModelObject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import logging.LogUtil

class NewHabitCreator(
    private val updateWidgets: UpdateGlanceWidgetsJob,
    private val database: DataBaseRepositoryImpl
) {
    suspend fun createHabit(
        dayDate: String?,
        currentHabits: List<HabitModel>,
        newHabit: HabitModel
    ): HabitModel {
        LogUtil.logInfo("EditHabitWhenCreateNewUseCaseNew", "createdHabit=>" + newHabit)
        // Must run before the read-back below, which suspends until the habits table yields a
        // non-null last row.
        database.insertHabit(newHabit)

        // Reads back the habit just inserted, with the id given by the database
        val lastCreatedHabit = database.dao.getLastFromHabits()
            .asFlow()
            .mapToOneOrNull(database.dispatcher)
            .map { habitEntity -> habitEntity?.toHabitModel() }
            .filterNotNull()
            .flowOn(database.dispatcher)
            .first()
        LogUtil.logInfo("EditHabitWhenCreateNewUseCaseNew", "lastCreatedHabit=>" + lastCreatedHabit)

        // The new habit goes last and counts toward progress, e.g. 1 of 3 completed plus a new one
        // gives 1 * 25 = 25.
        val allHabits = currentHabits + lastCreatedHabit
        val progress = allHabits.count { it.isCompleted } * (100f / allHabits.size)
        // The template keeps the habits without their completion state
        database.updateUserTemplate(allHabits.map { it.copy(isCompleted = false) })

        val encodedHabits = Json.encodeToString(
            HabitModelObject.serializer(),
            HabitModelObject(allHabits)
        )

        database.dao.updateDayEntityDailyHabitAndProgressAndEditableByDate(
            encodedHabits,
            progress.toDouble(),
            true,
            dayDate
        )
        // Placed widgets show the day as it now is
        updateWidgets()

        // The returned habit is the stored copy, not newHabit, so it carries the database's
        // fields.
        return lastCreatedHabit
    }
}
