package io.pelvivia.app.solvemex

import analytics.AnalyticsTracker
import analytics.location.AnalyticsEventReporter
import app.ads.loader.AdLoader
import app.ads.loader.AppOpenAdManager
import app.ads.loader.YandexBannerLoader
import android.app.NotificationManager
import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.calendar2.DataBaseRepositoryImpl
import app.cash.sqldelight.Query
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.data.Database
import app.database.HabitDatabaseMigration
import app.db.DatabaseComponents
import app.crypto.AesGcmDecryptor
import app.export.ExportDatabaseDataUseCase
import app.export.LocaleUseCase
import app.export.SettingsLoader
import app.flow.ImportDataScreenViewModel
import app.export.NotificationScheduler
import app.glance.UpdateGlanceWidgetsJob
import app.network.monitor.NetworkObserver
import app.onboarding.OnboardingViewModel
import app.onboarding.ProfileViewModel
import app.time.TimeSyncConfig
import app.habit.DayProgressUpdater
import app.habit.HabitReplacementUpdater
import app.habit.NewHabitCreator
import app.habit.TimeFormatter
import app.habit.WeekDaysProvider
import app.location.LocationProvider
import app.permissions.CleanupPolicy
import app.permissions.PermissionChecker
import app.preferences.PreferencesRepository
import app.remoteconfig.RemoteConfigRepository
import biometric.BiometricPromptManager
import calendar.flow.FilterViewModel
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import io.pelvivia.app.LocalNotificationPushWorker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import metricapush.AppMetricaPushManager
import notifications.CacheManager
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.dsl.worker
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import playupdater.PlayAppUpdater
import push.PushManager
import pushservice.PushService
import solvemex.ui.FeedViewModel
import settingsui.SettingsViewModel
import app.more2.MoreViewModel
import tracker.viewmodel.TrackerViewModel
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
    // The application's own scope: work started here outlives screens.
    single<CoroutineScope> { CoroutineScope(SupervisorJob() + Dispatchers.Default) }

    single {
        CacheManager(androidContext(), androidContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    }
    single { PushService(androidContext(), get()) }
    single { RemoteConfigRepository() }
    single<PushManager> { AppMetricaPushManager(androidContext()) }
    single<AppUpdater> { PlayAppUpdater(AppUpdateManagerFactory.create(androidContext())) }
    single { RemoteConfigProvider(androidContext()) }
    viewModel { PushActionDispatcher() }

    single { PreferencesRepository(androidContext()) } bind Database::class
    factory { LocaleUseCase(get()) }

    // The start router (app.onboarding): network, automatic time and settings decide the first screen.
    single { NetworkObserver(androidContext(), get(named("IO"))) }
    single { TimeSyncConfig(androidContext()) }
    viewModel { ProfileViewModel(get(), get(), get()) }

    // Habits data: the database file "pelvivia_db" (schema and preset habits from
    // HabitDatabaseMigration), its queries, the repository over them and the habit use cases.
    single<CoroutineDispatcher>(named("IO")) { Dispatchers.IO }
    single<SqlDriver> {
        val config = SupportSQLiteOpenHelper.Configuration(androidContext(), "pelvivia_db", HabitDatabaseMigration(), false, false)
        AndroidSqliteDriver(FrameworkSQLiteOpenHelperFactory().create(config))
    }
    single { DatabaseComponents(get()) }
    single { DataBaseRepositoryImpl(get(), get(named("IO"))) }
    single { NewHabitCreator(get()) }
    single { HabitReplacementUpdater(get()) }
    single { DayProgressUpdater(get()) }
    single { WeekDaysProvider(get(named("IO"))) }
    single { TimeFormatter }

    // The home-screen widget (app.glance.ProgressWidgetReceiver): every write to the days table
    // updates the placed widgets.
    single { UpdateGlanceWidgetsJob(androidContext()) }
    single(createdAtStart = true) {
        val updateWidgets = get<UpdateGlanceWidgetsJob>()
        val scope = get<CoroutineScope>()
        Query.Listener { scope.launch { updateWidgets() } }
            .also { get<SqlDriver>().addListener("DayEntityNew", listener = it) }
    }

    // The app lock: the biometric prompt shows over the activity given as the parameter.
    factory { params -> BiometricPromptManager(params.get()) }
    viewModel { params -> OnboardingViewModel(get(), get { params }) }

    // Analytics: AnalyticsEventReporter reports each tracked event to AppMetrica with its "ef_*"
    // parameters; GPApp has it apply the consent settings once AppMetrica is activated.
    single<PermissionChecker> { CleanupPolicy() }
    single { LocationProvider(androidContext()) }
    single<AnalyticsTracker> { AnalyticsEventReporter(androidApplication(), get(), get(), get(), get()) }

    // In-app review: GPActivity's FeedViewModel counts launches in the settings and, when the
    // review is due, AppSettingsProvider asks Play for the review flow.
    viewModel { FeedViewModel(get(), MutableSharedFlow()) }
    single<ReviewManager> { ReviewManagerFactory.create(androidContext()) }
    single { AppSettingsProvider(get()) }

    // The tracker (tracker.viewmodel): today's habits, ticking them off, adding, editing and
    // removing them, and the reminders of the last day's habits, which NotificationScheduler hands
    // to WorkManager.
    single { NotificationScheduler(androidContext()) }
    viewModel { TrackerViewModel(get(), get(), get(), get(), get()) }

    // The calendar (calendar.flow): each stored day's progress by month, and a day's habits.
    viewModel { FilterViewModel(get()) }

    // Onboarding (app.habit.scenario): the welcome plan from the quiz, the preset habits to choose
    // from, and the confirmation that stores the chosen ones as the tracker's habits (its factory
    // is the first commit's app.di4 module).
    includes(app.di4.appModule)

    worker { params -> LocalNotificationPushWorker(androidContext(), params.get(), get()) }

    // Settings and More (reached from the tracker): the settings pages store the user's settings
    // through SettingsViewModel; the More screen exports the data and resets the progress through
    // MoreViewModel.
    viewModel { SettingsViewModel(get(), get()) }
    viewModel { MoreViewModel(get(), androidContext(), get(), get()) }

    // Backup and restore: the More screen's export writes the user's habits, days and templates
    // to an encrypted file and offers it to share (ExportDatabaseDataUseCase); the onboarding's
    // data step reads such a file back into the database (SettingsLoader, ImportDataScreenViewModel).
    single { ExportDatabaseDataUseCase(get(), androidContext(), AesGcmDecryptor, get()) }
    single { SettingsLoader(get(), androidContext(), AesGcmDecryptor) }
    viewModel { ImportDataScreenViewModel(get(), get()) }

    // Habits by category (app.widget.habit): one category's habits, and deleting the user's own.
    viewModel { app.widget.habit.ScreenViewModel(get(), get(), get(named("IO")), get()) }

    // Sounds (habit.sound): the res/raw sounds the screens ask for by name, played by the root.
    single { SoundBank(androidContext(), get()) }

    // Onboarding's language step (app.sync.ViewState): the chosen language, stored and applied.
    viewModel { ViewState(get(), get()) }

    // Ads (Yandex Mobile Ads, app.ads.loader), on the main thread as the SDK wants: AdLoader starts
    // the SDK and keeps its consent equal to the settings; the app-open ad loads at start and shows
    // whenever the app comes to the foreground; the choose-habits screen's sticky banner loads
    // through YandexBannerLoader.
    single<CoroutineScope>(named("Main")) { CoroutineScope(SupervisorJob() + Dispatchers.Main) }
    single(createdAtStart = true) { AdLoader(androidContext(), get(), get(), get(named("Main"))).also { it.initialize() } }
    single(createdAtStart = true) { AppOpenAdManager(androidApplication(), get(named("Main")), get(), get()).also { it.loadAd() } }
    single { YandexBannerLoader(androidContext(), get(named("Main")), get()) }

    // Issue 8, the root day page (app.activitypage): its view model over the day's use cases.
    single { UserRepository() }
    factory { GetDayProgressUseCase(get()) }
    factory { GetDayHabitsUseCase(get()) }
    factory { DeleteHabitUseCase(get()) }
    factory { CheckHabitUseCase(get()) }
    factory { MarkCongratulationShownUseCase(get()) }
    single { ReminderScheduler() }
    viewModel { ActivityPageViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
}
