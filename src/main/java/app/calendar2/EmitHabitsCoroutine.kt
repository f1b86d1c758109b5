/*
 * Forwards each value of the upstream flow into the given collector through an EventCollector
 * built with the data source, only when invoked.
 */
package app.calendar2

import app.flow.EventCollector
import data.DataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EmitHabitsCoroutine(
    private val upstream: Flow<*>,
    private val dataSource: DataSource
) {
    suspend operator fun invoke(collector: FlowCollector<*>) {
        val transformingCollector = EventCollector(14, collector, dataSource)
        upstream.collect(transformingCollector)
    }

}
