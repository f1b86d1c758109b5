package app.widget.compose

import android.content.Context
import logging.LogUtil as Logger
import app.export.NotificationScheduler
import app.permissions.CleanupPolicy
import habit.sound.HabitEventBus

/**
 * Suspends and collects flow data,
 * handling each emitted value using [cleanup].
 */
suspend fun collectWorkerTasks(
    policy: CleanupPolicy,
    context: Context,
    scheduler: NotificationScheduler,
    logger: Logger
){
    // Events are handled one after another; an exception from cleanup, such as a null uniqueField,
    // is not caught here.
    HabitEventBus.editEvents.value.collect {
        it.cleanup(policy, context, scheduler, logger)
    }
}
