package app.widget.compose

import android.content.Context
import app.export.Logger
import app.export.NotificationScheduler
import app.flow2.collectOn
import app.permissions.CleanupPolicy
import habit.sound.HabitEventBus

/**
 * Suspends and collects flow data,
 * handling each emitted value using [cleanup].
 */
internal suspend fun collectWorkerTasks(
    policy: CleanupPolicy,
    context: Context,
    scheduler: NotificationScheduler,
    logger: Logger
){
    // Events are handled one after another; an exception from cleanup, such as a null uniqueField,
    // is not caught here.
    HabitEventBus.soundEvents.value.collectOn {
        it.cleanup(policy, context, scheduler, logger)
    }
}
