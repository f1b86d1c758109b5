package app.more2

import app.calendar2.ResetDatabaseCoroutine
import app.flow2.FlowWrapper
import app.flow.flowOn

class ObserveSessionCollector(private val viewModel: MoreViewModel) {
    suspend fun collect() {
        // Reset runs in the repository's scope, and its results go to handler type 1.
        FlowWrapper(ResetDatabaseCoroutine(viewModel.databaseRepository, null))
            .flowOn(viewModel.databaseRepository.scope)
            .collect(StateEventHandler(viewModel, 1))
    }
}
