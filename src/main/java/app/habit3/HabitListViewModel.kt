/*
 * Builds the habit list screen state by merging three streams: the locally held list state, all
 * habit rows from the database, and the user's preferences. The saved search query seeds that
 * local state. The merged flow is shared in viewModelScope. It can also send a notification
 * request.
 */
package app.habit3

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import app.calendar2.DataBaseRepositoryImpl as DatabaseRepositoryImpl
import app.cash.sqldelight.Query
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.db.entity.HabitEntity
import app.calendar2.toHabitModel as toHabit
import app.habits.HabitListState
import app.notify.NotificationRequest
import app.notify.NotificationSender
import app.preferences.PreferencesRepository
// The tree's DI (app.di.ServiceFactory 24) passes the analytics tracker here.
import analytics.AnalyticsTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@OptIn(SavedStateHandleSaveableApi::class)
class HabitListViewModel(
    databaseRepository: DatabaseRepositoryImpl,
    repository: PreferencesRepository,
    savedStateHandle: SavedStateHandle,
    private val analytics: AnalyticsTracker,
) : ViewModel() {
    /**
     * Restored from SavedStateHandle, so the query survives process recreation; it starts empty.
     */
    private val searchQuery by savedStateHandle.saveable { mutableStateOf("") }

    private val state = MutableStateFlow(HabitListState(searchQuery = searchQuery))

    val habits = run {
        val dispatcher = databaseRepository.dispatcher
        // Selects every HabitEntity row and reads its columns by position, in the SELECT's order.
        // Columns read with !! must be non-null. asFlow re-runs the query whenever the HabitEntity
        // table changes, and the mapping to models runs on the repository's dispatcher.
        val habitsFlow = Query(
            -1891060566,
            arrayOf("HabitEntity"),
            databaseRepository.dao.queriesDriver(),
            "Habits.sq",
            "getAllFromHabits",
            "SELECT HabitEntity.id, HabitEntity.name, HabitEntity.description, HabitEntity.isCompleted, HabitEntity.imgPath, HabitEntity.imgColor, HabitEntity.backgroundColor, HabitEntity.textColor, HabitEntity.needNotify, HabitEntity.category, HabitEntity.pushTime FROM HabitEntity",
        ) { cursor ->
            HabitEntity(
                cursor.getLong(0)!!,
                cursor.getString(1)!!,
                cursor.getString(2),
                cursor.getBoolean(3)!!,
                cursor.getString(4),
                cursor.getLong(5)!!,
                cursor.getLong(6)!!,
                cursor.getLong(7)!!,
                cursor.getBoolean(8)!!,
                cursor.getLong(9)!!,
                cursor.getString(10)!!,
            )
        }
            .asFlow()
            .mapToList(dispatcher)
            .map { entities -> entities.map { it.toHabit() } }
            .flowOn(dispatcher)

        // Each emission copies the latest list state and swaps in fresh habits and settings.
        // WhileSubscribed(5_000) keeps the query alive for five seconds after the last collector
        // leaves, so a quick resubscription such as a configuration change does not restart it.
        // Collectors see an empty HabitListState until all three sources have emitted.
        combine(
            state,
            habitsFlow,
            repository.observeData()
        ) { current, habits, settings ->
            current.copy(habits = habits, settings = settings)
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = HabitListState()
        )
    }
    /**
     * Sends a default NotificationRequest with no second argument.
     */
    fun sendNotifications(){
        // The settings hold no notification time (the tree's notificationTime has no counterpart).
        NotificationSender.start(NotificationRequest(), null)
    }
}
