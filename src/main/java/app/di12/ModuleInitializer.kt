package app.di12

import Kd.w_2
import ads.AdLoader
import ads.InterstitialAdManager
import ads.NativeAdLoader
import app.di10.KoinAppModule
import database.DatabaseModule
import app.di6.DefinitionDispatcher
import di.module.DependencyModule
import app.habit2.EventLogger
import app.habit2.EventReceiver
import app.habit2.EventSource
import factories.ScopeFactory
import app.calendar.FavoritesStore
import app.habit.ConfigStore
import app.habit.DayProgressUpdater
import habit.HabitLookup
import app.habit.HabitReplacementUpdater
import habit.HabitSummaryProvider
import app.habit.NewHabitCreator
import app.habit.TimeFormatter
import app.habit.WeekDaysProvider
import main.MainModule
import app.onboarding.OnboardingViewModel
import app.onboarding.ProfileViewModel
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import preferences.Preferences
import prefs.PreferencesModule
import reminders.ReminderManager
import repository.RepositoryModule
import app.di.stats.StatsModule
import storage.AppStorage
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
                // These casts do not check the type argument, so a dispatcher index that builds
                // the wrong class fails only when Koin first resolves that type.
                module.single<NativeAdLoader>(definition = DefinitionDispatcher(24) as Definition<NativeAdLoader>)
                module.single<ReminderManager>(definition = DefinitionDispatcher(25) as Definition<ReminderManager>)
                module.single<AdLoader>(definition = DefinitionDispatcher(26) as Definition<AdLoader>)
                module.single<InterstitialAdManager>(definition = DefinitionDispatcher(27) as Definition<InterstitialAdManager>)
                Unit
            }
            1 -> {
                val module = p1 as Module
                // bind makes a request for Preferences return this same AppStorage singleton
                // rather than a second instance.
                module.single<AppStorage>(definition = DefinitionFactory(0) as Definition<AppStorage>) bind Preferences::class
                // factory builds a new view model on every get, while single keeps one instance
                // per Koin application.
                module.factory<OnboardingViewModel>(definition = DefinitionDispatcher(28) as Definition<OnboardingViewModel>)
                module.factory<ProfileViewModel>(definition = DefinitionFactory(1) as Definition<ProfileViewModel>)
                Unit
            }
            2 -> {
                val module = p1 as Module
                module.factory<TrackerViewModel>(definition = DefinitionFactory(3) as Definition<TrackerViewModel>)
                // Loading this module also loads these ten modules, so their definitions are
                // available wherever this one is loaded.
                module.includes(
                    KoinAppModule.module,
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
                // The three w_2 definitions differ only by qualifier. Callers must ask with the
                // same name, and dropping a qualifier would give two definitions the same key.
                module.single<w_2>(qualifier = named("IO"), definition = ScopeFactory(0) as Definition<w_2>)
                module.single<w_2>(qualifier = named("Main"), definition = ScopeFactory(1) as Definition<w_2>)
                module.single<w_2>(qualifier = named("Default"), definition = ScopeFactory(2) as Definition<w_2>)
                Unit
            }
            4 -> {
                val module = p1 as Module
                // Each index must match a branch in ScopeFactory or DefinitionFactory. Index 9 of
                // DefinitionFactory is reached through its else branch.
                module.single<ConfigStore>(definition = ScopeFactory(3) as Definition<ConfigStore>)
                module.single<HabitLookup>(definition = ScopeFactory(4) as Definition<HabitLookup>)
                module.single<HabitSummaryProvider>(definition = ScopeFactory(5) as Definition<HabitSummaryProvider>)
                module.single<WeekDaysProvider>(definition = ScopeFactory(6) as Definition<WeekDaysProvider>)
                module.single<EventReceiver>(definition = ScopeFactory(7) as Definition<EventReceiver>)
                module.single<EventLogger>(definition = ScopeFactory(8) as Definition<EventLogger>)
                module.single<FavoritesStore>(definition = ScopeFactory(9) as Definition<FavoritesStore>)
                module.single<TimeFormatter>(definition = DefinitionFactory(5) as Definition<TimeFormatter>)
                module.single<HabitReplacementUpdater>(definition = DefinitionFactory(6) as Definition<HabitReplacementUpdater>)
                module.single<DayProgressUpdater>(definition = DefinitionFactory(7) as Definition<DayProgressUpdater>)
                module.single<NewHabitCreator>(definition = DefinitionFactory(8) as Definition<NewHabitCreator>)
                module.single<EventSource>(definition = DefinitionFactory(9) as Definition<EventSource>)
                Unit
            }
            else -> {
                // Empty drawing lambda of a LinearProgressIndicator
                p1 as u0.d_2
                // Any caseIndex other than 0 to 4 lands here and only checks the cast.
                Unit
            }
        }
}
