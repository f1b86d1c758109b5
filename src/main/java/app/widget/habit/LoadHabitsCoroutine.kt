/*
 * Watches the habits query for the event's id and keeps the view model's state in step with it.
 * Each database change re-runs the query, the rows are mapped to habit models, and the resulting
 * list is copied into ViewState.
 */
package app.widget.habit

import app.calendar2.toHabitModel
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.db.entity.CategorizedHabitsQuery
import app.db.entity.HabitEntity
import app.db.entity.QueryMapper
import app.db.entity.RecordFactory
import app.widget.habit.state.EditEvent
import app.widget.habit.state.Event
import app.widget.habit.state.ViewState
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

internal suspend fun LoadHabitsCoroutine(
    event: Event,
    viewModel: ScreenViewModel
) {
    val navStateEvent = event as EditEvent
    val repository = viewModel.habitRepository
    val queries = repository.dao
    val mapper = QueryMapper(8, RecordFactory(2))
    val queryFlow = CategorizedHabitsQuery(queries, navStateEvent.id, mapper).asFlow()
    val ioDispatcher = repository.dispatcher
    val listFlow = queryFlow.mapToList(ioDispatcher)

    // Query execution runs on the repository dispatcher through mapToList, and row mapping runs
    // there through flowOn.
    val habitsUpdateFlow = listFlow.map { rows -> rows.map { (it as HabitEntity).toHabitModel() } }.flowOn(ioDispatcher)
    // Suspends for as long as the flow emits, handing each update to the view model's state.
    habitsUpdateFlow.collect { habits -> viewModel.stateFlow.update { ViewState.copy(it as ViewState, habits, null, 2) } }
}
