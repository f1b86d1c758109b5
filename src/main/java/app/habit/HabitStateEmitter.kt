/*
 * Emits the day a habit screen should show, chosen by the input's kind and its variant. A DayInput
 * always emits its own day. An EmptyInput emits null, but when a new habit is being created it
 * first inserts today and then syncs it with the last template, in that order, so today's row
 * exists before it is filled.
 */
package app.habit

import app.domain.models.DayModelNew
import app.habit.input.DayInput
import app.habit.input.EmptyInput
import app.habit.input.HabitInput
import kotlinx.coroutines.flow.FlowCollector

class HabitStateEmitter(
    private val input: HabitInput,
    private val repository: ConfigStore
) {

    suspend operator fun invoke(collector: FlowCollector<DayModelNew?>) {
        when (input.kind) {
            HabitType.HabitWhenCreateNew -> {
                when (input) {
                    is DayInput -> collector.emit(input.day)
                    is EmptyInput -> {
                        repository.dataRepository.insertToday()
                        repository.dataRepository.syncDayWithLastTemplate()
                        collector.emit(null)
                    }
                }
            }

            HabitType.SetEditableState -> {
                when (input) {
                    is DayInput -> collector.emit(input.day)
                    is EmptyInput -> collector.emit(null)
                }
            }
        }
    }
}
