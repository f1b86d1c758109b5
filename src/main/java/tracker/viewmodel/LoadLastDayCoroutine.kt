package tracker.viewmodel

import app.calendar2.MappedFlow
import app.db.entity.ItemFactory
import app.db.entity.QueryMapper
import app.ui2.ComposeUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import app.ui3.A0_2
import app.ui3.V0_2
import v3.e_2
import app.database.g_2

class LoadLastDayCoroutine(private val viewModel: TrackerViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        val repository = viewModel.repository
        val dao = repository.dao
        // The query returns only the newest row (ORDER BY id DESC LIMIT 1), so lastData holds at
        // most one day.
        val queryFlow = V0_2.j(
            A0_2.b(
                -742650244,
                arrayOf("DayEntityNew"),
                dao.driver as g_2,
                "getLastFromDay",
                "SELECT DayEntityNew.id, DayEntityNew.date, DayEntityNew.progress, DayEntityNew.dailyHabits, DayEntityNew.isEditable, DayEntityNew.isAllHabitsDone FROM DayEntityNew ORDER BY id DESC LIMIT 1",
                QueryMapper(7, ItemFactory(0))
            )
        )
        val dispatcher = repository.dispatcher
        // first() takes a single emission and stops collecting, so later database changes are not
        // seen here.
        val lastData = MappedFlow(e_2(queryFlow, dispatcher, 0), 4).flowOn(dispatcher).first()
        ComposeUtils.logInfo("TrackerViewModel", "lastData: $lastData")
        // First day that has at least one habit with a notification
        val needNotifyDay = lastData.firstOrNull { day -> day.dailyHabits.listOfHabits.any { it.needNotify } }
        // An empty list means no notification is scheduled.
        val needNotifyData =
            needNotifyDay?.dailyHabits?.listOfHabits?.filter { it.needNotify } ?: emptyList()
        ComposeUtils.logInfo("TrackerViewModel", "needNotifyData: $needNotifyData")
        // One call per flagged habit; three flagged habits out of five give three calls.
        needNotifyData.forEach { viewModel.dataSource.scheduleNotification(it) }
    }
}
