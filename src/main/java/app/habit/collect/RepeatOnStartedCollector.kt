package app.habit.collect

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.bootstrap.MultiActionFunction
import app.flow.ActionCollector
import io.pelvivia.app.solvemex.GPActivity
import kotlinx.coroutines.flow.Flow

// Collects the flow into the action while the activity is at least STARTED
suspend fun GPActivity.repeatOnStartedCollector(flow: Flow<*>, action: MultiActionFunction) {
    // Collection stops when the activity drops below STARTED and starts again when it returns.
    // This call suspends until the lifecycle is destroyed.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(ActionCollector(3, action))
    }
}
