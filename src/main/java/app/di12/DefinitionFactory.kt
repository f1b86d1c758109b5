/*
 * Builds the objects behind the Koin definitions that ModuleInitializer registers by index,
 * passing a DefinitionFactory cast to Definition. Koin calls invoke with the resolving Scope first
 * and the definition parameters second; the second argument is never read. caseIndex picks the
 * class to construct and the dependencies to pull from that scope. Every dependency is looked up
 * with no qualifier and no parameters, so each must be registered unqualified in a loaded module.
 */
package app.di12

import android.content.Context
import androidx.work.WorkerParameters
import app.calendar2.DataBaseRepositoryImpl
import app.data.Database
import app.habit2.EventSource
import app.habit.DayProgressUpdater
import app.habit.HabitReplacementUpdater
import app.habit.NewHabitCreator
import app.habit.TimeFormatter
import io.pelvivia.app.LocalNotificationPushWorker
import app.network.monitor.NetworkObserver
import app.export.NotificationScheduler
import app.onboarding.ProfileViewModel
import org.koin.core.scope.Scope
import analytics.AnalyticsTracker
import settingsui.SettingsViewModel
import app.preferences.PreferencesRepository as AppStorage
import app.time.TimeSyncConfig as TimeSync
import tracker.viewmodel.TrackerViewModel
import notifications.CacheManager

// Koin definitions (scope, parameters) -> instance, selected by caseIndex.
class DefinitionFactory(
    private val caseIndex: Int,
) : (Any?, Any?) -> Any {
    override fun invoke(
        p: Any?,
        p2: Any?,
    ): Any {
        // Indices 0 to 8 have their own branches. Any other value, including 9 and negative
        // numbers, builds an EventSource.
        return when (caseIndex) {
            0 -> {
                val scope = p as Scope
                AppStorage(
                    scope.get<Context>(Context::class, null, null),
                )
            }
            1 -> {
                val scope = p as Scope
                ProfileViewModel(
                    scope.get<Database>(Database::class, null, null),
                    scope.get<NetworkObserver>(NetworkObserver::class, null, null),
                    scope.get<TimeSync>(TimeSync::class, null, null),
                )
            }
            2 -> {
                val scope = p as Scope
                LocalNotificationPushWorker(
                    scope.get<Context>(Context::class, null, null),
                    scope.get<WorkerParameters>(WorkerParameters::class, null, null),
                    scope.get<CacheManager>(CacheManager::class, null, null),
                )
            }
            3 -> {
                val scope = p as Scope
                // DayProgressUpdater and NewHabitCreator come from cases 7 and 8, so those singles
                // must be registered for this factory to resolve.
                TrackerViewModel(
                    scope.get<DataBaseRepositoryImpl>(DataBaseRepositoryImpl::class, null, null),
                    scope.get<NotificationScheduler>(NotificationScheduler::class, null, null),
                    scope.get<Database>(Database::class, null, null),
                    scope.get<NewHabitCreator>(NewHabitCreator::class, null, null),
                    scope.get<DayProgressUpdater>(DayProgressUpdater::class, null, null),
                )
            }
            4 -> {
                val scope = p as Scope
                SettingsViewModel(
                    scope.get<Database>(Database::class, null, null),
                    scope.get<AnalyticsTracker>(AnalyticsTracker::class, null, null),
                )
            }
            // TimeFormatter is returned without a constructor call, so its single definition hands
            // out that same object.
            5 -> TimeFormatter
            6 -> HabitReplacementUpdater(p.resolveRepository())
            7 -> DayProgressUpdater(p.resolveRepository())
            8 -> NewHabitCreator(p.resolveRepository())
            else -> EventSource(p.resolveRepository())
        }
    }

    /**
     * A receiver that is not a Scope throws ClassCastException here, like the explicit casts in
     * cases 0 to 4.
     */
    private fun Any?.resolveRepository(): DataBaseRepositoryImpl =
        (this as Scope).get<DataBaseRepositoryImpl>(DataBaseRepositoryImpl::class, null, null)
}
