/*
 * Loads the newest stored day and schedules notifications for its habits that ask for one. A
 * SQLDelight query selects the DayEntityNew row with the highest id, and the flow of results is
 * mapped to day models on the repository dispatcher. Only the first emission is taken, so the
 * coroutine finishes after a single read instead of watching for changes. Errors propagate to the
 * caller, and TrackerViewModel logs them through safeRunCoroutine.
 */
package tracker.viewmodel

import app.calendar2.toDayModelNew
import app.cash.sqldelight.Query
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.db.entity.DayEntityNew
import app.db.entity.ItemFactory
import app.db.entity.QueryMapper
import logging.LogUtil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class LoadLastDayCoroutine(private val viewModel: TrackerViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        val repository = viewModel.repository
        val dao = repository.dao
        // ORDER BY id DESC LIMIT 1 gives at most one day, and an empty table gives an empty list.
        val queryFlow = (
            Query(
                -742650244,
                arrayOf("DayEntityNew"),
                dao.queriesDriver(),
                "Habits.sq",
                "getLastFromDay",
                "SELECT DayEntityNew.id, DayEntityNew.date, DayEntityNew.progress, DayEntityNew.dailyHabits, DayEntityNew.isEditable, DayEntityNew.isAllHabitsDone FROM DayEntityNew ORDER BY id DESC LIMIT 1",
                QueryMapper(7, ItemFactory(0))
            )
        ).asFlow()
        val dispatcher = repository.dispatcher
        val lastData = queryFlow.mapToList(dispatcher).map { days -> days.map { (it as DayEntityNew).toDayModelNew() } }.flowOn(dispatcher).first()
        LogUtil.logInfo("TrackerViewModel", "lastData: $lastData")
        // First day that has at least one habit with a notification
        val needNotifyDay = lastData.firstOrNull { day -> day.dailyHabits.listOfHabits.any { it.needNotify } }
        // If the table is empty, or no habit has needNotify set, nothing is scheduled. A day with
        // habits A (needNotify) and B (no needNotify) leads to one call, for A.
        val needNotifyData =
            needNotifyDay?.dailyHabits?.listOfHabits?.filter { it.needNotify } ?: emptyList()
        LogUtil.logInfo("TrackerViewModel", "needNotifyData: $needNotifyData")
        needNotifyData.forEach { viewModel.dataSource.scheduleNotification(it) }
    }
}
