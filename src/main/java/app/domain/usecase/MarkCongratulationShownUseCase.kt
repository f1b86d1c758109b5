package app.domain.usecase

import app.calendar2.DataBaseRepositoryImpl
import kotlinx.coroutines.withContext

/** Stores that the day with [id] had all its habits done and was congratulated (isAllHabitsDone). */
class MarkCongratulationShownUseCase(private val repository: DataBaseRepositoryImpl) {
    suspend operator fun invoke(id: Long) = withContext(repository.dispatcher) {
        val dao = repository.dao
        dao.queriesDriver().execute(null, "UPDATE DayEntityNew SET isAllHabitsDone = 1 WHERE id = ?", 1) { bindLong(0, id) }
        dao.notifyQueries { emit -> emit("DayEntityNew") }
    }
}
