package app.domain.usecase

import app.calendar2.DataBaseRepositoryImpl
import app.cash.sqldelight.db.SqlPreparedStatement
import app.db.entity.LongBinder
import kotlinx.coroutines.withContext

/**
 * Stores that the day with this id was congratulated on all its habits done, in the day row's
 * isAllHabitsDone (read back as DayModelNew.isAllHabitsCompleted), so the congratulation shows
 * once per day.
 */
class MarkCongratulationShownUseCase(private val repository: DataBaseRepositoryImpl) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(id: Long) = withContext(repository.dispatcher) {
        val queries = repository.dao
        queries.queriesDriver().execute(null, "UPDATE DayEntityNew SET isAllHabitsDone = 1 WHERE id = ?", 1, LongBinder(id) as SqlPreparedStatement.() -> Unit)
        queries.notifyQueries { emit -> emit("DayEntityNew") }
    }
}
