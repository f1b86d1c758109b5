/*
 * A suspending job that feeds every import event from the shared flow to ImportResultCollector.
 * Collecting a SharedFlow never ends normally, so invoke returns only on cancellation or failure.
 */
package app.screens

import app.importer.events.ImportEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

class ImportResultFlowJob(private val flowHolder: SharedFlow<ImportEvent>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flowHolder.collect(ImportResultCollector)
    }
}
