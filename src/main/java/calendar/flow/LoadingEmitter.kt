/*
 * Emits a single ProgressStatus with null arguments into the given collector, marking the start of
 * a load.
 */
package calendar.flow

import kotlinx.coroutines.flow.FlowCollector
import status.ProgressStatus
import status.Status

internal class LoadingEmitter : suspend (FlowCollector<Status<Nothing>>) -> Unit {
    override suspend fun invoke(flow: FlowCollector<Status<Nothing>>) {
        flow.emit(ProgressStatus(null, null))
    }
}
