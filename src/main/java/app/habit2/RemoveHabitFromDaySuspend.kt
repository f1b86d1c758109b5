/*
 * Removes one habit from a stored day, recalculates that day's progress and writes the result back
 * to the DayEntityNew table with a raw SQL update. The use case also replaces the user template
 * with the remaining habits, each reset to not completed. After the write it notifies listeners of
 * DayEntityNew so that queries on that table run again. Invoke returns null when the day or its
 * date is missing, and Unit once the update has run.
 */
package app.habit2

import app.cash.sqldelight.db.SqlPreparedStatement
import app.db.entity.HabitStatementLambda
import app.domain.models.DayModelNew
import app.domain.models.HabitModel
import app.domain.models.HabitModelObject
import logging.LogUtil
import tracker.viewmodel.TrackerViewModel
import kotlinx.serialization.json.Json

class RemoveHabitFromDaySuspend(
    private val dayEntity: DayModelNew?,
    private val repo: TrackerViewModel,
    private val habitToRemove: HabitModel
) {

    suspend operator fun invoke(): Unit? {
        // 1. Safety checks using early returns
        val day = dayEntity ?: return null
        val date = day.date ?: return null

        LogUtil.logInfo("UpdateHabitUseCase", "date: $date")

        // 2. Map the list and filter out the habit to remove
        val updatedDailyHabits = day.dailyHabits.listOfHabits.toMutableList().also {
            LogUtil.logInfo("UpdateHabitUseCase", "updatedDailyHabits: $it")
        }
        // Matches by name only and removes just the first match; if nothing matches, the list
        // stays as it was and is still written back.
        val  curentHabitToDelete = updatedDailyHabits.find { it.name == habitToRemove.name }?.also {
            updatedDailyHabits.remove(it)
        }

        LogUtil.logInfo("UpdateHabitUseCase", "habitToRemove => $curentHabitToDelete ")
        LogUtil.logInfo("UpdateHabitUseCase", "selectedToDeleteItem => $curentHabitToDelete ")

        // 3. Recalculate progress
        // Logic: Based on 100 total units divided by remaining habits
        val increment = 100.0F / updatedDailyHabits.size
        // Example: 4 remaining habits with 2 completed give an increment of 25 and a progress of
        // 50. An empty list gives 0 instead of multiplying by the infinite increment.
        val progress = if (updatedDailyHabits.isEmpty()) 0F else updatedDailyHabits.count { it.isCompleted } * increment

        val listCloned = updatedDailyHabits.map {
            it.copy(isCompleted = false)
        }
         repo.repository.updateUserTemplate(listCloned)

        // 4. Update Local Database
        val dailyHabits = Json.encodeToString(HabitModelObject.serializer(), HabitModelObject(updatedDailyHabits))
        val queries = repo.repository.dao
        queries.queriesDriver().execute(
            null,
            "UPDATE DayEntityNew SET dailyHabits =?, progress =?, isEditable =? WHERE date ${if (date == null) "IS " else "="}?",
            4, HabitStatementLambda(dailyHabits, progress.toDouble(), true, date) as SqlPreparedStatement.() -> Unit
        )
        queries.notifyQueries { emit -> emit("DayEntityNew") }
        return Unit
    }
}
