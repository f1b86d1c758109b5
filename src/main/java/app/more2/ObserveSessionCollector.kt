/*
 * Runs the database reset coroutine as a flow on the repository's dispatcher and routes each
 * status to StateEventHandler with type 1, its reset-handling branch.
 */
package app.more2

import app.calendar2.ResetDatabaseCoroutine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import status.Status

class ObserveSessionCollector(private val viewModel: MoreViewModel) {
    suspend fun collect() {
        flow<Status<Int>> { ResetDatabaseCoroutine(viewModel.databaseRepository)(this) }
            .flowOn(viewModel.databaseRepository.dispatcher)
            .collect(StateEventHandler(viewModel, 1))
    }
}
