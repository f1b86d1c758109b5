package app.di12

import kotlinx.coroutines.CoroutineDispatcher
import app.ads.loader.AdLoader
import app.ads.loader.InterstitialAdManager
import app.ads.loader.YandexBannerLoader
import app.ads.loader.AppOpenAdManager
import app.di10.KoinAppModule
import database.DatabaseModule
import di.module.DependencyModule
import app.habit2.EventSource
import app.habit.ConfigStore
import app.habit.DayProgressUpdater
import app.habit.HabitReplacementUpdater
import app.habit.NewHabitCreator
import app.habit.TimeFormatter
import app.habit.WeekDaysProvider
import main.MainModule
import app.onboarding.OnboardingViewModel
import app.onboarding.ProfileViewModel
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import app.data.Database as Preferences
import prefs.PreferencesModule
import repository.RepositoryModule
import app.di.stats.StatsModule
import app.preferences.PreferencesRepository as AppStorage
import tracker.viewmodel.TrackerViewModel
import usecase.UseCaseModule
import viewmodel.ViewModelModule
import worker.WorkerModule

// Module declarations and other one-argument lambdas, selected by caseIndex.
@Suppress("UNCHECKED_CAST")
class ModuleInitializer(
    private val caseIndex: Int,
) : (Any?) -> Any {
    /**
     * Each branch only registers definitions on the Module passed in and returns Unit. Cases 0 to
     * 4 throw ClassCastException if p1 is not a Module.
     */
    override fun invoke(p1: Any?): Any =
        when (caseIndex) {
            0 -> {
                val module = p1 as Module
                // The ad services, on the main thread as the SDK wants; those created at start
                // initialize the SDK and load the app-open and interstitial ads.
                module.single<AdLoader>(createdAtStart = true) { AdLoader(androidContext(), get(), get(), get(named("Main"))).also { it.initialize() } }
                module.single<YandexBannerLoader> { YandexBannerLoader(androidContext(), get(named("Main")), get()) }
                module.single<AppOpenAdManager>(createdAtStart = true) { AppOpenAdManager(androidApplication(), get(named("Main")), get(), get()).also { it.loadAd() } }
                module.single<InterstitialAdManager>(createdAtStart = true) { InterstitialAdManager(androidContext(), get(named("Main")), get(), get()).also { it.loadAd() } }
                Unit
            }
            1 -> {
                val module = p1 as Module
                // bind makes a request for Preferences return this same AppStorage singleton
                // rather than a second instance.
                module.single<AppStorage>(definition = DefinitionFactory(0) as Definition<AppStorage>) bind Preferences::class
                // factory builds a new view model on every get, while single keeps one instance
                // per Koin application.
                module.factory<OnboardingViewModel> { params -> OnboardingViewModel(get(), get { params }) }
                module.factory<ProfileViewModel>(definition = DefinitionFactory(1) as Definition<ProfileViewModel>)
                Unit
            }
            2 -> {
                val module = p1 as Module
                module.factory<TrackerViewModel>(definition = DefinitionFactory(3) as Definition<TrackerViewModel>)
                // Loading this module also loads these ten modules, so their definitions are
                // available wherever this one is loaded.
                module.includes(
                    KoinAppModule,
                    DependencyModule.module,
                    RepositoryModule.module,
                    UseCaseModule.module,
                    DatabaseModule.module,
                    ViewModelModule.module,
                    WorkerModule.module,
                    StatsModule.module,
                    MainModule.module,
                    PreferencesModule.module,
                )
                Unit
            }
            3 -> {
                val module = p1 as Module
                // The three CoroutineDispatcher definitions differ only by qualifier. Callers must ask with the
                // same name, and dropping a qualifier would give two definitions the same key.
                module.single<CoroutineDispatcher>(qualifier = named("IO")) { Dispatchers.IO }
                module.single<CoroutineDispatcher>(qualifier = named("Main")) { Dispatchers.Main }
                module.single<CoroutineDispatcher>(qualifier = named("Default")) { Dispatchers.Default }
                Unit
            }
            4 -> {
                val module = p1 as Module
                // Each index must match a branch in DefinitionFactory. Index 9 of
                // DefinitionFactory is reached through its else branch.
                module.single<ConfigStore> { ConfigStore(get()) }
                // Not registered: habit.HabitLookup, habit.HabitSummaryProvider, app.habit2.EventReceiver,
                // app.habit2.EventLogger and app.calendar.FavoritesStore, classes the tree doesn't have,
                // whose bodies stood in the absent factories.ScopeFactory(4, 5, 7, 8, 9); only the
                // unbuilt merged dispatcher app/di/ServiceFactory.kt asks for them.
                module.single<WeekDaysProvider> { WeekDaysProvider(get(named("IO"))) }
                module.single<TimeFormatter>(definition = DefinitionFactory(5) as Definition<TimeFormatter>)
                module.single<HabitReplacementUpdater>(definition = DefinitionFactory(6) as Definition<HabitReplacementUpdater>)
                module.single<DayProgressUpdater>(definition = DefinitionFactory(7) as Definition<DayProgressUpdater>)
                module.single<NewHabitCreator>(definition = DefinitionFactory(8) as Definition<NewHabitCreator>)
                module.single<EventSource>(definition = DefinitionFactory(9) as Definition<EventSource>)
                Unit
            }
            else -> {
                // Empty drawing lambda of a LinearProgressIndicator
                p1 as androidx.compose.ui.graphics.drawscope.DrawScope
                // Any caseIndex other than 0 to 4 lands here and only checks the cast.
                Unit
            }
        }
}
