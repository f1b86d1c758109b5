/*
 * Turns an integer index into one constructor call, so that a single function type can stand for
 * many different definitions. Each instance keeps its index and switches on it in every call to
 * invoke. In most branches p1 is cast to Se.a_2 and p2 to Pe.a_2. Those branches call scope.b with
 * a class literal for each needed argument, cast each result to its type, and return a newly built
 * object, so every call yields a fresh instance. Index 27 is the exception: it casts p1 to Z.p_2
 * and p2 to Number, and returns Unit instead of an object. Any index other than 0 through 28 falls
 * to the last branch.
 */
package app.di

import analytics.AnalyticsTracker
import android.content.Context
import androidx.lifecycle.U_2
import app.analytics.events.AppSettings
import article.ArticleViewModel
import cache.CacheManager
import app.habit.ConfigStore
import app.habit.WeekDaysProvider
import crash.CrashReporter
import app.crypto.AesGcmDecryptor
import database.Database
import app.prefs.DetailViewModel
import app.export.ExportDatabaseDataUseCase
import app.export.FileCache
import app.export.LocaleUseCase
import app.export.Logger
import app.export.NotificationScheduler
import app.export.PreferenceHelper
import app.export.SettingsLoader
import app.habit2.EventLogger
import app.habit2.EventReceiver
import app.habit2.EventSource
import app.calendar.FavoritesStore
import solvemex.ui.FeedViewModel
import calendar.flow.FilterViewModel
import app.more2.ImageViewModel
import app.habit3.HabitListViewModel
import home.HomeViewModel
import app.timesync.ImageLoader
import app.activitypage.ActivityPageViewModel
import app.activitypage.MainRepository
import app.update.NotificationHelper
import player.PlayerViewModel
import preferences.Preferences
import profile.ProfileViewModel
import profilemenu.ProfileMenuViewModel
import app.remoteconfig.RemoteConfigRepository
import app.calendar2.DataBaseRepositoryImpl
import settings.SettingsViewModel
import splash.SplashViewModel
import theme.ColorScheme
import validation.Validator

/**
 * index is a val, fixed when the instance is created, so a given ServiceFactory builds the same
 * kind of object on every call; the class can be passed anywhere a (Any?, Any?) -> Any? is
 * expected.
 */
class ServiceFactory(val index: Int) : (Any?, Any?) -> Any? {
    // Each index builds one dependency, resolving its arguments from the scope passed as p1.
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Every cast below uses as with a non-null type, so a null or wrongly typed p1, p2 or
        // lookup result throws instead of producing a partial object; callers must pass arguments
        // that fit the branch their index selects.
        return when (this.index) {
            0 -> {
                // p2 is cast even though no value is taken from it, so a p2 that is not a Pe.a_2
                // still makes this branch throw.
                val scope = p1 as Se.a_2
                val parameters = p2 as Pe.a_2
                val database = scope.b(null, null, Database::class) as Database
                HomeViewModel(database)
            }
            1 -> {
                val scope = p1 as Se.a_2
                val parameters = p2 as Pe.a_2
                // Lookups run in the written order and are cast only where used, so the order of
                // scope.b calls can differ from the constructor's argument order; here Database is
                // requested before AppSettings, and both are passed in that order.
                val rawDatabase = scope.b(null, null, Database::class)
                val appSettings = scope.b(null, null, AppSettings::class) as AppSettings
                DetailViewModel(rawDatabase as Database, appSettings)
            }
            2 -> {
                val scope = p1 as Se.a_2
                val parameters = p2 as Pe.a_2
                val context = scope.b(null, null, Context::class) as Context
                NotificationScheduler(context)
            }
            3 -> {
                val scope = p1 as Se.a_2
                val parameters = p2 as Pe.a_2
                Logger()
            }
            4 -> {
                val scope = p1 as Se.a_2
                val parameters = p2 as Pe.a_2
                val context = scope.b(null, null, Context::class) as Context
                PreferenceHelper(context)
            }
            5 -> {
                val scope = p1 as Se.a_2
                val parameters = p2 as Pe.a_2
                val database = scope.b(null, null, Database::class) as Database
                LocaleUseCase(database)
            }
            6 -> {
                val scope = p1 as Se.a_2
                val parameters = p2 as Pe.a_2
                // Four lookups run in the order repository, context, decryptor, database; only
                // after all four have returned are the results cast and passed in that same order.
                val rawRepository = scope.b(null, null, DataBaseRepositoryImpl::class)
                val rawContext = scope.b(null, null, Context::class)
                val rawDecryptor = scope.b(null, null, AesGcmDecryptor::class)
                val database = scope.b(null, null, Database::class) as Database
                val aesGcmDecryptor = rawDecryptor as AesGcmDecryptor
                val context = rawContext as Context
                ExportDatabaseDataUseCase(rawRepository as DataBaseRepositoryImpl, context, aesGcmDecryptor, database)
            }
            7 -> {
                val scope = p1 as Se.a_2
                val parameters = p2 as Pe.a_2
                // Same lookups as index 6 minus Database, and the constructor takes the first
                // three of that branch's arguments in the same order.
                val rawRepository = scope.b(null, null, DataBaseRepositoryImpl::class)
                val rawContext = scope.b(null, null, Context::class)
                val aesGcmDecryptor = scope.b(null, null, AesGcmDecryptor::class) as AesGcmDecryptor
                val context = rawContext as Context
                SettingsLoader(rawRepository as DataBaseRepositoryImpl, context, aesGcmDecryptor)
            }
            8 -> {
                val scope = p1 as Se.a_2
                val parameters = p2 as Pe.a_2
                val context = scope.b(null, null, Context::class) as Context
                FileCache(context)
            }
            9 -> {
                val scope = p1 as Se.a_2
                val parameters = p2 as Pe.a_2
                val rawDatabase = scope.b(null, null, Database::class)
                // Kd.w_2 is requested by class like the other dependencies and passed as the
                // middle constructor argument.
                val rawCoroutineDependency = scope.b(null, null, Kd.w_2::class)
                val appSettings = scope.b(null, null, AppSettings::class) as AppSettings
                ArticleViewModel(rawDatabase as Database, rawCoroutineDependency as Kd.w_2, appSettings)
            }
            10 -> {
                val scope = p1 as Se.a_2
                val parameters = p2 as Pe.a_2
                val rawRepository = scope.b(null, null, DataBaseRepositoryImpl::class)
                // The String argument is found by its type alone, with the same two null arguments
                // as every other lookup here, so whatever the scope returns for String::class is
                // what PlayerViewModel receives.
                val rawString = scope.b(null, null, String::class)
                val rawDatabase = scope.b(null, null, Database::class)
                val appSettings = scope.b(null, null, AppSettings::class) as AppSettings
                val database = rawDatabase as Database
                PlayerViewModel(rawRepository as DataBaseRepositoryImpl, rawString as String, database, appSettings)
            }
            11 -> {
                val scope = p1 as Se.a_2
                val parameters = p2 as Pe.a_2
                val database = scope.b(null, null, Database::class) as Database
                ProfileMenuViewModel(database)
            }
            12 -> {
                val scope = p1 as Se.a_2
                val parameters = p2 as Pe.a_2
                val context = scope.b(null, null, Context::class) as Context
                ImageLoader(context)
            }
            13 -> {
                val scope = p1 as Se.a_2
                val parameters = p2 as Pe.a_2
                // Three lookups; the FavoritesStore result is cast immediately while the others
                // are cast at or just before the constructor call.
                val rawRepository = scope.b(null, null, DataBaseRepositoryImpl::class)
                val rawDatabase = scope.b(null, null, Database::class)
                val favoritesStore = scope.b(null, null, FavoritesStore::class) as FavoritesStore
                val database = rawDatabase as Database
                FilterViewModel(rawRepository as DataBaseRepositoryImpl, database, favoritesStore)
            }
            14 -> {
                val scope = p1 as Se.a_2
                val parameters = p2 as Pe.a_2
                val rawContext = scope.b(null, null, Context::class)
                val preferences = scope.b(null, null, Preferences::class) as Preferences
                CacheManager(rawContext as Context, preferences)
            }
            15 -> {
                val scope = p1 as Se.a_2
                val parameters = p2 as Pe.a_2
                // Built with no lookups, so apart from the casts of p1 and p2 this branch does not
                // touch the scope; indices 6 and 7 request this same type from the scope as a
                // dependency.
                AesGcmDecryptor()
            }
            16 -> {
                val scope = p1 as Se.a_2
                val parameters = p2 as Pe.a_2
                RemoteConfigRepository()
            }
            17 -> {
                val scope = p1 as Se.a_2
                val parameters = p2 as Pe.a_2
                val context = scope.b(null, null, Context::class) as Context
                NotificationHelper(context)
            }
            18 -> {
                val scope = p1 as Se.a_2
                val parameters = p2 as Pe.a_2
                val context = scope.b(null, null, Context::class) as Context
                AnalyticsTracker(context)
            }
            19 -> {
                val scope = p1 as Se.a_2
                val parameters = p2 as Pe.a_2
                val context = scope.b(null, null, Context::class) as Context
                CrashReporter(context)
            }
            20 -> {
                val scope = p1 as Se.a_2
                val parameters = p2 as Pe.a_2
                val database = scope.b(null, null, Database::class) as Database
                FeedViewModel(database)
            }
            21 -> {
                val scope = p1 as Se.a_2
                val parameters = p2 as Pe.a_2
                Validator()
            }
            22 -> {
                val scope = p1 as Se.a_2
                val parameters = p2 as Pe.a_2
                // Six lookups feed ImageViewModel; two of the requested types,
                // ExportDatabaseDataUseCase and FileCache, are also types this class builds at
                // indices 6 and 8. The lookup order differs from the order of the casts that
                // follow, but the constructor receives preferences, export use case, database,
                // repository, file cache, settings.
                val rawPreferences = scope.b(null, null, Preferences::class)
                val rawExportUseCase = scope.b(null, null, ExportDatabaseDataUseCase::class)
                val rawDatabase = scope.b(null, null, Database::class)
                val rawRepository = scope.b(null, null, DataBaseRepositoryImpl::class)
                val rawFileCache = scope.b(null, null, FileCache::class)
                val appSettings = scope.b(null, null, AppSettings::class) as AppSettings
                val fileCache = rawFileCache as FileCache
                val dataBaseRepositoryImpl = rawRepository as DataBaseRepositoryImpl
                val database = rawDatabase as Database
                val exportDatabaseDataUseCase = rawExportUseCase as ExportDatabaseDataUseCase
                val preferences = rawPreferences as Preferences
                ImageViewModel(preferences, exportDatabaseDataUseCase, database, dataBaseRepositoryImpl, fileCache, appSettings)
            }
            23 -> {
                val scope = p1 as Se.a_2
                val parameters = p2 as Pe.a_2
                // Five lookups; only the repository result is cast on the line where it is
                // fetched, and the Database result is cast inline at the constructor call.
                val rawDatabase = scope.b(null, null, Database::class)
                val rawPreferences = scope.b(null, null, Preferences::class)
                val rawExportUseCase = scope.b(null, null, ExportDatabaseDataUseCase::class)
                val rawAppSettings = scope.b(null, null, AppSettings::class)
                val dataBaseRepositoryImpl = scope.b(null, null, DataBaseRepositoryImpl::class) as DataBaseRepositoryImpl
                val appSettings = rawAppSettings as AppSettings
                val exportDatabaseDataUseCase = rawExportUseCase as ExportDatabaseDataUseCase
                val preferences = rawPreferences as Preferences
                ProfileViewModel(rawDatabase as Database, preferences, exportDatabaseDataUseCase, appSettings, dataBaseRepositoryImpl)
            }
            24 -> {
                val scope = p1 as Se.a_2
                val parameters = p2 as Pe.a_2
                val rawRepository = scope.b(null, null, DataBaseRepositoryImpl::class)
                val rawDatabase = scope.b(null, null, Database::class)
                // U_2 is requested by class exactly like the other dependencies and passed third.
                val rawHandle = scope.b(null, null, U_2::class)
                val appSettings = scope.b(null, null, AppSettings::class) as AppSettings
                HabitListViewModel(rawRepository as DataBaseRepositoryImpl, rawDatabase as Database, rawHandle as U_2, appSettings)
            }
            25 -> {
                val scope = p1 as Se.a_2
                val parameters = p2 as Pe.a_2
                // Nd.T is requested twice with identical arguments, and the two results fill the
                // first two constructor parameters; whether they are the same object is decided by
                // scope.b, not here.
                val rawFirst = scope.b(null, null, Nd.T::class)
                val rawSecond = scope.b(null, null, Nd.T::class)
                val rawCoroutineDependency = scope.b(null, null, Kd.A_2::class)
                val weekDaysProvider = scope.b(null, null, WeekDaysProvider::class) as WeekDaysProvider
                MainRepository(rawFirst as Nd.T, rawSecond as Nd.T, rawCoroutineDependency as Kd.A_2, weekDaysProvider)
            }
            26 -> {
                val scope = p1 as Se.a_2
                val parameters = p2 as Pe.a_2
                // The largest branch: nine lookups, including Logger, a type this class also
                // builds at index 3. All results are cast after the last lookup and passed to
                // ActivityPageViewModel in the order repository, config store, week days provider,
                // logger, event receiver, event logger, database, event source, settings.
                val rawRepository = scope.b(null, null, DataBaseRepositoryImpl::class)
                val rawConfigStore = scope.b(null, null, ConfigStore::class)
                val rawWeekDaysProvider = scope.b(null, null, WeekDaysProvider::class)
                val rawLogger = scope.b(null, null, Logger::class)
                val rawEventReceiver = scope.b(null, null, EventReceiver::class)
                val rawEventLogger = scope.b(null, null, EventLogger::class)
                val rawDatabase = scope.b(null, null, Database::class)
                val rawEventSource = scope.b(null, null, EventSource::class)
                val appSettings = scope.b(null, null, AppSettings::class) as AppSettings
                val eventSource = rawEventSource as EventSource
                val database = rawDatabase as Database
                val eventLogger = rawEventLogger as EventLogger
                val eventReceiver = rawEventReceiver as EventReceiver
                val logger = rawLogger as Logger
                val weekDaysProvider = rawWeekDaysProvider as WeekDaysProvider
                val configStore = rawConfigStore as ConfigStore
                ActivityPageViewModel(rawRepository as DataBaseRepositoryImpl, configStore, weekDaysProvider, logger, eventReceiver, eventLogger, database, eventSource, appSettings)
            }
            27 -> {
                val element = p1 as Z.p_2
                // Only the two low bits of p2 are tested. For example, p2 = 6 gives 6 and 3 = 2,
                // so element.M() runs if element.y() is also true. p2 = 7 gives 3, so the else
                // path runs without calling element.y(), because && stops at the first false test.
                if (((p2 as Number).toInt() and 3) == 2 && element.y()) {
                    element.M()
                } else {
                    // On this path element.T is called first, then V.u0_2.b with ColorScheme.tone3
                    // and element, and element.q(false) last; the numeric arguments are passed as
                    // they stand.
                    element.T(-1391640414)
                    V.u0_2.b(a.a_2.B(), null, null, ColorScheme.tone3, element, 48, 4)
                    element.q(false)
                }
                // Unit is returned explicitly so that this branch still yields a value for the
                // when; callers of index 27 receive no built object.
                Unit
            }
            28 -> {
                val scope = p1 as Se.a_2
                val parameters = p2 as Pe.a_2
                // The single Database lookup is cast inline inside the constructor call rather
                // than held in a local.
                SettingsViewModel(scope.b(null, null, Database::class) as Database)
            }
            else -> {
                // Reached for every index not matched above. For example, ServiceFactory(29),
                // ServiceFactory(42) and ServiceFactory(-1) all build a SplashViewModel from a
                // Database and an AppSettings lookup, with AppSettings requested first.
                val scope = p1 as Se.a_2
                val parameters = p2 as Pe.a_2
                val rawAppSettings = scope.b(null, null, AppSettings::class)
                val database = scope.b(null, null, Database::class) as Database
                SplashViewModel(database, rawAppSettings as AppSettings)
            }
        }
    }
}
