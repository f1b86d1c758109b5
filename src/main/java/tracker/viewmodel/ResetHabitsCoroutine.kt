package tracker.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Starts today over from the last template: creates today's row when it is missing, then gives it
 * the template's habits, none done (DataBaseRepositoryImpl.syncDayWithLastTemplate).
 */
class ResetHabitsCoroutine(private val viewModel: TrackerViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.insertToday()
        viewModel.repository.syncDayWithLastTemplate()
    }
}
