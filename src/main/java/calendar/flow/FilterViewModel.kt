package calendar.flow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calendar2.DataBaseRepositoryImpl
import app.calendar2.LoadCalendarDataCoroutine
import app.calendar2.LoadCalendarSettingsCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import status.ProgressStatus
import status.Status

/**
 * The calendar's view model: every stored day's progress for the months, and one day for the
 * day's page. Each is read once when it is opened.
 */
class FilterViewModel(val repository: DataBaseRepositoryImpl) : ViewModel() {

    /**
     * Loading first (LoadingEmitter), then LoadCalendarDataCoroutine's result: each day's progress
     * in percent with the (year, month) of the first day, or the error.
     */
    val calendarData: StateFlow<Status<*>> = flow<Any> { LoadCalendarDataCoroutine(repository)(this) }
        .onStart(LoadingEmitter())
        .map { it as Status<*> }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), ProgressStatus<Nothing>(null, null))

    /** The stored day of [date] ("yyyy.MM.dd"), empty when there is none (LoadCalendarSettingsCoroutine). */
    fun day(date: String): Flow<Status<*>> =
        flow<Any> { LoadCalendarSettingsCoroutine(repository, date)(this) }.map { it as Status<*> }
}
