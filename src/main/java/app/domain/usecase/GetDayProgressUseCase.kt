package app.domain.usecase

import app.calendar2.DataBaseRepositoryImpl
import app.domain.models.DayModelNew
import kotlinx.coroutines.flow.Flow

/**
 * The day [dayOffset] days from today as stored, with its progress, on every change of the days
 * table: null for today without a row, an empty day for another day without one.
 */
class GetDayProgressUseCase(private val repository: DataBaseRepositoryImpl) {
    operator fun invoke(dayOffset: Int): Flow<DayModelNew?> = repository.getSelectedDayByDate(dayDate(dayOffset))
}
