package app.widget.compose

import app.flow2.collectOn
import habit.sound.ServiceFlowProvider
import store.ServiceStore

/**
 * Flow:
 * 1. Collect from ServiceFlowProvider.
 * 2. Handle each event with TaskKeyProvider(store).
 */
internal suspend fun collectServiceFlow(store: ServiceStore){
    // One TaskKeyProvider handles every event; flow.value is read once at start.
    ServiceFlowProvider.flow.value.collectOn(
        TaskKeyProvider(store)
    )
}
