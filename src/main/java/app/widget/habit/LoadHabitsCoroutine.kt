package app.widget.habit

import app.db.entity.CategorizedHabitsQuery
import app.db.entity.QueryMapper
import app.db.entity.RecordFactory
import events.EditEvent
import events.Event
import app.flow2.FlowUtils
import listflow.BannerAdManager
import location.LocationRequestFactory
import repositories.HabitFlowMapper
import app.ui3.ScreenUtils

internal suspend fun LoadHabitsCoroutine(
    event: Event,
    viewModel: ScreenViewModel
) {
    val loadHabitsAction = viewModel.dispatcher
    val navStateEvent = event as EditEvent
    val repository = loadHabitsAction.repository
    val queries = repository.queries
    val mapper = QueryMapper(8, RecordFactory(2))
    // Results are limited to the id carried by the edit event.
    val queryFlow = ScreenUtils.toFlow(CategorizedHabitsQuery(queries, navStateEvent.id, mapper))
    val ioDispatcher = repository.ioDispatcher
    val listFlow = BannerAdManager(queryFlow, ioDispatcher, 0)

    // The upstream flow runs on the repository's IO dispatcher, not the caller's.
    val habitsUpdateFlow = FlowUtils.runOn(HabitFlowMapper(listFlow, 3), ioDispatcher)
    // Suspends for as long as the flow emits, handing each update to a collector bound to the view
    // model.
    habitsUpdateFlow.collect(LocationRequestFactory(7, viewModel))
}
