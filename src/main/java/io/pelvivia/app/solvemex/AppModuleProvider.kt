package io.pelvivia.app.solvemex

import android.app.NotificationManager
import android.content.Context
import app.cash.sqldelight.Query
import app.cash.sqldelight.db.SqlDriver
import app.export.ExportDatabaseDataUseCase
import app.export.LocaleUseCase
import app.export.SettingsLoader
import app.flow.ImportDataScreenViewModel
import app.export.NotificationScheduler
import app.glance.UpdateGlanceWidgetsJob
import app.time.TimeSyncConfig
import app.di12.ModuleInitializer
import app.di.screen.ScreenModule
import app.location.LocationProvider
import app.permissions.CleanupPolicy
import app.permissions.PermissionChecker
import calendar.flow.FilterViewModel
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import metricapush.AppMetricaPushManager
import notifications.CacheManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import playupdater.PlayAppUpdater
import push.PushManager
import pushservice.PushService
import solvemex.ui.FeedViewModel
import app.more2.MoreViewModel
import updater.AppUpdater
import habit.sound.SoundBank
import app.sync.ViewState
import app.activitypage.ActivityPageViewModel
import app.data.UserRepository
import app.domain.usecase.CheckHabitUseCase
import app.domain.usecase.DeleteHabitUseCase
import app.domain.usecase.GetDayHabitsUseCase
import app.domain.usecase.GetDayProgressUseCase
import app.domain.usecase.MarkCongratulationShownUseCase
import app.reminder.ReminderScheduler

/** The Koin root module that GPApp starts: the app's services, settings and workers. */
fun provideAppModule(): Module = module {
    // The tree's own modules: ModuleInitializer's case 2 registers the tracker's view model and
    // includes the others (database, repositories, use cases, settings, view models, workers,
    // dispatchers and ads); beside it the tree's network observer (app.di3), analytics tracker
    // (app.di6), decryptor (app.di8), biometric prompt (app.di.screen) and network service
    // (app.network.di). What follows here is what no tree module defines.
    ModuleInitializer(2).invoke(this)
    includes(app.di3.DiModule.module, app.di6.AppModule.module, app.di8.AppModule.appModule, ScreenModule.Companion.module, app.network.di.NetworkModule.module)

    // The application's own scope: work started here outlives screens.
    single<CoroutineScope> { CoroutineScope(SupervisorJob() + Dispatchers.Default) }

    single {
        CacheManager(androidContext(), androidContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    }
    single { PushService(androidContext(), get()) }
    single<PushManager> { AppMetricaPushManager(androidContext()) }
    single<AppUpdater> { PlayAppUpdater(AppUpdateManagerFactory.create(androidContext())) }
    single { RemoteConfigProvider(androidContext()) }
    viewModel { PushActionDispatcher() }

    factory { LocaleUseCase(get()) }

    // The start router (app.onboarding): network, automatic time and settings decide the first screen.
    single { TimeSyncConfig(androidContext()) }

    // The home-screen widget (app.glance.ProgressWidgetReceiver): every write to the days table
    // updates the placed widgets.
    single { UpdateGlanceWidgetsJob(androidContext()) }
    single(createdAtStart = true) {
        val updateWidgets = get<UpdateGlanceWidgetsJob>()
        val scope = get<CoroutineScope>()
        Query.Listener { scope.launch { updateWidgets() } }
            .also { get<SqlDriver>().addListener("DayEntityNew", listener = it) }
    }

    // Analytics: AnalyticsEventReporter reports each tracked event to AppMetrica with its "ef_*"
    // parameters; GPApp has it apply the consent settings once AppMetrica is activated.
    single<PermissionChecker> { CleanupPolicy() }
    single { LocationProvider(androidContext()) }

    // In-app review: GPActivity's FeedViewModel counts launches in the settings and, when the
    // review is due, AppSettingsProvider asks Play for the review flow.
    viewModel { FeedViewModel(get(), MutableSharedFlow()) }
    single<ReviewManager> { ReviewManagerFactory.create(androidContext()) }
    single { AppSettingsProvider(get()) }

    // The tracker (tracker.viewmodel): today's habits, ticking them off, adding, editing and
    // removing them, and the reminders of the last day's habits, which NotificationScheduler hands
    // to WorkManager.
    single { NotificationScheduler(androidContext()) }

    // The calendar (calendar.flow): each stored day's progress by month, and a day's habits.
    viewModel { FilterViewModel(get()) }

    // Settings and More (reached from the tracker): the settings pages store the user's settings
    // through SettingsViewModel (one for the app, app.di2); the More screen exports the data and
    // resets the progress through MoreViewModel.
    viewModel { MoreViewModel(get(), androidContext(), get(), get()) }

    // Backup and restore: the More screen's export writes the user's habits, days and templates
    // to an encrypted file and offers it to share (ExportDatabaseDataUseCase); the onboarding's
    // data step reads such a file back into the database (SettingsLoader, ImportDataScreenViewModel).
    single { ExportDatabaseDataUseCase(get(), androidContext(), get(), get()) }
    single { SettingsLoader(get(), androidContext(), get()) }
    viewModel { ImportDataScreenViewModel(get(), get()) }

    // Sounds (habit.sound): the res/raw sounds the screens ask for by name, played by the root.
    single { SoundBank(androidContext(), get()) }

    // Onboarding's language step (app.sync.ViewState): the chosen language, stored and applied.
    viewModel { ViewState(get(), get()) }

    // The ads' scope (app.ads.loader, registered by main.MainModule), on the main thread as the SDK wants.
    single<CoroutineScope>(named("Main")) { CoroutineScope(SupervisorJob() + Dispatchers.Main) }

    // The editor of a habit chosen from the categories, a factory over the HabitModel parameter (the
    // tree's ModuleDefinitions(20), a merged dispatcher that is not built).
    factory { params -> app.widget.StateViewModel(params.get(), get(), get(), get()) }

    // The root day page (app.activitypage): its view model over the day's use cases.
    single { UserRepository() }
    factory { GetDayProgressUseCase(get()) }
    factory { GetDayHabitsUseCase(get()) }
    factory { DeleteHabitUseCase(get()) }
    factory { CheckHabitUseCase(get()) }
    factory { MarkCongratulationShownUseCase(get()) }
    single { ReminderScheduler() }
    viewModel { ActivityPageViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
}
