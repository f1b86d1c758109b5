package app.widget.compose

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlinx.coroutines.flow.FlowCollector

/** Performs the haptic feedback (a long-press vibration) once for each signal it collects. */
class TaskKeyProvider(private val store: HapticFeedback) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        store.performHapticFeedback(HapticFeedbackType.LongPress)
    }
}
