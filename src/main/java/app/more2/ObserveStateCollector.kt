package app.more2

import app.export.ExportDatabaseProgress
import app.flow2.FlowWrapper
import app.flow.flowOn

class ObserveStateCollector(private val viewModel: MoreViewModel) {
    suspend fun collect() {
        // Export runs on the use case's IO dispatcher, and its events go to handler type 0.
        viewModel.exportUseCase.run {
            FlowWrapper(ExportDatabaseProgress(this, null))
                .flowOn(ioDispatcher)
                .collect(StateEventHandler(viewModel, 0))
        }
    }
}
