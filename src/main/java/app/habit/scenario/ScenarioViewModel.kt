package app.habit.scenario

import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calendar2.DataBaseRepositoryImpl
import app.calendar2.toHabitModel
import app.data.Database
import app.db.entity.CategorizedHabitsQuery
import app.db.entity.HabitEntity
import app.db.entity.QueryMapper
import app.db.entity.RecordFactory
import app.domain.models.HabitModel
import habit.onboarding.HabitOnboardingEvent
import habit.onboarding.InitialHabitSetState
import habit.onboarding.OnConfirmChooseButtonClicked
import habit.onboarding.SetupWelcomePlan
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.LogUtil

/**
 * The onboarding's initial habit set: the welcome plan that the quiz's answers make, the preset
 * habits to choose from, and the confirmation of the chosen ones, which ends the onboarding
 * (ResetTrackerCoroutine: learning passed, the habits as the tracker's template and today's
 * habits).
 */
class ScenarioViewModel(
    val repository: DataBaseRepositoryImpl,
    val dataSource: Database,
    private val dispatcher: CoroutineDispatcher,
    val analytics: AnalyticsTracker,
) : ViewModel() {

    private val mutableState = MutableStateFlow(InitialHabitSetState())

    /** The welcome plan with the stored settings, as they change. */
    val state: StateFlow<InitialHabitSetState> =
        combine(mutableState, dataSource.observeData()) { state, settings -> state.copy(settings = settings) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), InitialHabitSetState())

    /** The preset habits, category by category (1 to 6, as the database's presets are filed). */
    val presetHabits: Flow<List<HabitModel>> = flow {
        emit((1L..6L).flatMap { category ->
            CategorizedHabitsQuery(repository.dao, category, QueryMapper(0, RecordFactory(0)))
                .executeAsList().map { (it as HabitEntity).toHabitModel() }
        })
    }.flowOn(dispatcher)

    fun onEvent(event: HabitOnboardingEvent) {
        LogUtil.logInfo("ScenarioViewModel", event.toString())
        when (event) {
            is SetupWelcomePlan -> mutableState.update { it.copy(userWelcomePlan = event.answerSet) }
            is OnConfirmChooseButtonClicked -> viewModelScope.launch(dispatcher, block = ResetTrackerCoroutine(this, event))
        }
    }
}
