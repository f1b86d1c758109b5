package app.domain.usecase

import app.calendar2.DataBaseRepositoryImpl
import app.domain.models.HabitModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The habits of the day [dayOffset] days from today, as stored (none for a day without a row). */
class GetDayHabitsUseCase(private val repository: DataBaseRepositoryImpl) {
    operator fun invoke(dayOffset: Int): Flow<List<HabitModel>> =
        repository.getSelectedDayByDate(dayDate(dayOffset)).map { it?.dailyHabits?.listOfHabits.orEmpty() }
}
