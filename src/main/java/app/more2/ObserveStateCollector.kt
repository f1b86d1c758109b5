/*
 * Streams export progress statuses from the view model's export use case on ioDispatcher and feeds
 * each one to StateEventHandler with type 0, its export branch.
 */
package app.more2

import app.export.ExportDatabaseProgress
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import status.Status

class ObserveStateCollector(private val viewModel: MoreViewModel) {
    suspend fun collect() {
        viewModel.exportUseCase.run {
            flow<Status<Int>> { ExportDatabaseProgress(this@run).run(this) }
                .flowOn(ioDispatcher)
                .collect(StateEventHandler(viewModel, 0))
        }
    }
}
