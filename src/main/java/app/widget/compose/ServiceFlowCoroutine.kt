package app.widget.compose

import habit.sound.ServiceFlowProvider
import androidx.compose.ui.hapticfeedback.HapticFeedback

/**
 * Flow:
 * 1. Collect from ServiceFlowProvider.
 * 2. Handle each event with TaskKeyProvider(store).
 */
internal suspend fun collectServiceFlow(store: HapticFeedback){
    // One TaskKeyProvider handles every event; flow.value is read once at start.
    ServiceFlowProvider.flow.value.collect(
        TaskKeyProvider(store)
    )
}
