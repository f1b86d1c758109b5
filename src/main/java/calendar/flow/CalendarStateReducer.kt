/*
 * Folds each loading status into a new CalendarState. Progress turns loading on. Success fills the
 * state with the loaded calendar data, the current settings and info derived from that data.
 * Errors raise a snackbar and turn loading off. Any other status leaves the state unchanged.
 */
package calendar.flow

import app.calendar.CalendarInfoTask
import app.compose.ErrorColor
import app.domain.models.SettingsModel
import app.snackbar.MainDispatchers
import app.snackbar.SnackBarData
import calendardata.CalendarDataInfo
import kotlinx.coroutines.withContext
import state.CalendarState
import status.ErrorStatus
import status.ProgressStatus
import status.Status
import status.SuccessStatus

/**
 * As a suspending function type, the reducer is called like a function; only the success branch
 * actually suspends, while it switches dispatcher.
 */
internal class CalendarStateReducer(val repository: CalendarRepository) :
    suspend (CalendarState, Status<*>, SettingsModel) -> CalendarState {
    /**
     * Reduces a status update and settings into a new CalendarState.
     */
    override suspend fun invoke(state: CalendarState, status: Status<*>, settings: SettingsModel
    ): CalendarState {
        return  when(status) {
            is ProgressStatus -> {
                state.withLoading(true)
            }
            is SuccessStatus -> {
                // Load the data info for the calendar data on the loader's dispatcher
                val calendarData = status.data as Triple<*, *, *>
                val loader = repository.monthStateLoader
                // Success data must be a Triple whose third element is also a Triple, and the task
                // result must be a CalendarDataInfo; otherwise these casts throw
                // ClassCastException.
                val calendarDataInfo = withContext(
                    loader.dispatcher,
                    CalendarInfoTask(calendarData.third as Triple<*, *, *>, null)
                ) as CalendarDataInfo

                // Passing false as the first argument ends the loading that a ProgressStatus
                // started, in the same copy that stores the data, settings and derived info.
                state.copy(false, calendarData, settings, calendarDataInfo)
            }
            is ErrorStatus -> {
                // Show error and stop loading
                MainDispatchers.snackbarEvents.tryEmit(SnackBarData(status.message, ErrorColor.ERROR))
                // tryEmit does not suspend: if the snackbar flow cannot take the event, it is
                // dropped, and loading still stops.
                state.withLoading(false)
            }
            else -> state
        }
    }

}
