package app.habit.ui

import actions.DismissAction
import analytics.AnalyticsTracker
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import androidx.navigation.get
import calendar.CalendarRoute
import calendarscreen.CalendarScreenContent
import androidx.navigation.toRoute
import habitentry.HabitEntryRoute
import habitlist.HabitListContent
import habitlist.HabitListRoute
import habits.HabitsContent
import habits.HabitsRoute
import overview.HabitOverviewRoute
import kotlin.reflect.KFunction1
import habit.tracker.TrackerState
import tracker.nav.TrackerComposableDestination
import trackernav.TrackerRoute
import tracker.viewmodel.TrackerViewModel
import analytics.location.AnalyticsEventReporter
import app.navigation.AnimationSettingsRoute
import animation.SettingsPageContent
import app.route.BiometricRoute
import app.analytics.events.OnMenuItemAnimationSettingsClick
import app.analytics.events.OnMoreButtonClick
import app.analytics.events.SettingsBiometricClickEvent
import app.analytics.events.SettingsLanguageClickEvent
import app.analytics.events.SettingsPrivacyClickEvent
import app.analytics.events.SettingsSoundClickEvent
import app.analytics.events.SettingsVibrationClickEvent
import language.LanguageRoute
import more.MoreRoute
import more.MoreScreenContent
import privacy.PrivacyRoute
import sound.SoundRoute
import tracker.NavigatedEvent
import vibration.VibrationRoute
import androidx.compose.runtime.CompositionLocalProvider
import app.detailed.navigation.DetailedHabitComposable
import app.detailed.navigation.DetailedHabitRoute
import app.analytics.events.HomeCalendarIconClickEvent
import app.analytics.events.OnHabitsButtonClick
import home.HomeRoute
import compose.screens.PagerItemContent
import settings.SettingsRoute
import settings.SettingsScreenContent
import stats.HabitStatsContent
import stats.HabitStatsRoute
import homenav.HomeNavigationCallbacks
import root.RootRoute
/* The destinations left out of the graph until their screens are built (see NavHostContent2).
import D2.J_2
import D2.L_2
import E2.i_2
import E2.j
import app.analytics.events.AppSettings
import h0.a_2
import app.compose.ListEntries
import v.e0_2
*/

/**
 * Navigates to one destination and reports its analytics event; [type] selects which one.
 */
class NavUserPropertyReporter(
    val navController: NavHostController,
    val onEvent: KFunction1<NavigatedEvent, Unit>,
    val analytics: AnalyticsTracker,
    val type: Int
) : () -> Unit {

    /**
     * Same fields, with analytics first. The privacy and language reporters below use this form,
     * and the result matches the primary constructor given the same values.
     */
    constructor(
        analytics: AnalyticsTracker,
        navController: NavHostController,
        onEvent: KFunction1<NavigatedEvent, Unit>,
        type: Int
    ) : this(navController, onEvent, analytics, type)

    override fun invoke() {
        // Branches 0 and 2 record the analytics event before navigating. Every other branch
        // navigates and calls onEvent first and tracks afterwards. If navigate throws, the event is
        // still recorded for 0 and 2 but not for the others.
        when (type) {
            // Each branch casts analytics to AnalyticsEventReporter. An AnalyticsTracker that is not
            // one throws ClassCastException: before navigation here and in branch 2, after
            // navigation in the rest.
            0 -> {
                (analytics as AnalyticsEventReporter).track(SettingsPrivacyClickEvent.INSTANCE)
                navController.navigate(PrivacyRoute)
                onEvent(NavigatedEvent)
            }
            1 -> {
                navController.navigate(BiometricRoute.INSTANCE)
                onEvent(NavigatedEvent)
                (analytics as AnalyticsEventReporter).track(SettingsBiometricClickEvent.INSTANCE)
            }
            2 -> {
                (analytics as AnalyticsEventReporter).track(SettingsLanguageClickEvent.INSTANCE)
                navController.navigate(LanguageRoute)
                onEvent(NavigatedEvent)
            }
            3 -> {
                navController.navigate(AnimationSettingsRoute.INSTANCE)
                onEvent(NavigatedEvent)
                (analytics as AnalyticsEventReporter).track(OnMenuItemAnimationSettingsClick.INSTANCE)
            }
            4 -> {
                navController.navigate(SoundRoute)
                onEvent(NavigatedEvent)
                (analytics as AnalyticsEventReporter).track(SettingsSoundClickEvent.INSTANCE)
            }
            5 -> {
                navController.navigate(VibrationRoute)
                onEvent(NavigatedEvent)
                (analytics as AnalyticsEventReporter).track(SettingsVibrationClickEvent.INSTANCE)
            }
            6 -> {
                navController.navigate(MoreRoute)
                onEvent(NavigatedEvent)
                (analytics as AnalyticsEventReporter).track(OnMoreButtonClick.INSTANCE)
            }
            7 -> {
                navController.navigate(HabitsRoute)
                onEvent(NavigatedEvent)
                (analytics as AnalyticsEventReporter).track(OnHabitsButtonClick.INSTANCE)
            }
            else -> {
                // Any type outside 0..7 lands here, not only the 8 passed for openHome, so an
                // unlisted value opens HomeRoute.
                navController.navigate(HomeRoute)
                onEvent(NavigatedEvent)
                (analytics as AnalyticsEventReporter).track(HomeCalendarIconClickEvent.INSTANCE)
            }
        }
    }
}

/**
 * invoke adds the tracker's destinations to navGraphBuilder, one per route class, each with its own
 * content object and callbacks. The tree names seventeen; the root day page (the start of the
 * graph), the tracker, the habit overview, the habit list, the habits (with one category's habits), the More screen and
 * its settings pages (privacy, language, biometric, animation settings, sound, vibration), the
 * calendar, the habit detail, home (the days page), stats and the habits' settings are in the graph.
 */
class NavHostContent2(
    val isHabitSaved: Boolean,
    val transitionSettings: SharedTransitionScope,
    val state: TrackerState,
    val destinations: List<*>,
    val startRoute: String,
    val actions: TrackerViewModel,
    val graphBuilder: NavHostController,
    val navigateToHabitsHome: KFunction1<DismissAction, Unit>,
    val analytics: AnalyticsTracker
) : (NavGraphBuilder) -> Unit {

    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // The root's More and home (days page) buttons.
        val openMore = NavUserPropertyReporter(graphBuilder, navigateToHabitsHome, analytics, 6)
        // NavUserPropertyReporter types 6, 7 and 8 are used here and 0 through 5 for the More
        // screen, so every type from 0 to 8 appears exactly once.
        val openHome = NavUserPropertyReporter(graphBuilder, navigateToHabitsHome, analytics, 8)
        // Root: the root day page (root.HabitListContent -> app.ui3.ActivityPageBody).
        val homeCallbacks = HomeNavigationCallbacks(actions, graphBuilder, navigateToHabitsHome)
        // HabitSaveCallback is built with types 1 here, and 0 and 2 for settings; each value is
        // used once.
        val habitSaveCallback = HabitSaveCallback(actions, graphBuilder, navigateToHabitsHome, analytics, 1)
        val openHabits = NavUserPropertyReporter(graphBuilder, navigateToHabitsHome, analytics, 7)
        // Root uses a seven-argument HabitListContent constructor, unlike the eight-argument one
        // used by the overview and list destinations.
        val rootContent = root.HabitListContent(homeCallbacks, habitSaveCallback, openMore, openHabits, isHabitSaved, openHome, transitionSettings)
        val rootLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { rootContent(this) }
        // Every destination is built with the compose navigator and added to the graph
        val provider = navGraphBuilder.provider
        // Destinations enter the graph in the order written here, with the root first.
        navGraphBuilder.addDestination(ComposeNavigatorDestinationBuilder(provider[ComposeNavigator::class], RootRoute::class, emptyMap(), rootLambda).build())

        // The habit's page (homenav.HomeNavigationCallbacks opens it): back pops it (token 14),
        // next opens the habit's form (SaveAndDismissAction case 15). SaveAndDismissAction tokens
        // 0 through 19 are each used exactly once in this method, so every back or next callback
        // carries a distinct token.
        val detailedBack = SaveAndDismissAction(graphBuilder, navigateToHabitsHome, 14)
        val detailedNext = SaveAndDismissAction(graphBuilder, navigateToHabitsHome, 15)
        // state.habit is read while the graph is built. Content objects keep the reference read
        // now, so a later reassignment of state.habit reaches them only when invoke runs again.
        val habit = state.habit
        val detailedHabitComposable = DetailedHabitComposable(detailedBack, detailedNext, habit, isHabitSaved, transitionSettings)
        val detailedLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> with(detailedHabitComposable) { invoke(entry) } }
        navGraphBuilder.addDestination(ComposeNavigatorDestinationBuilder(provider[ComposeNavigator::class], DetailedHabitRoute::class, emptyMap(), detailedLambda).build())

        // The habit overview edits one of the day's habits (the tracker opens it with the habit
        // set, as SaveAndDismissAction case 15 does): its save hands the edited habit back to the
        // tracker (HabitObserverEffect case 1). The habit list adds the tracker's current habit to
        // the day: a new one (blank) or one chosen from the categories.
        val overviewBack = SaveAndDismissAction(graphBuilder, navigateToHabitsHome, 16)
        val overviewAction = HabitObserverEffect(actions, graphBuilder, navigateToHabitsHome, 1)
        // This is a second read of state.habit. The list, stats and other destinations below reuse
        // this value rather than reading it again.
        val overviewHabit = state.habit
        // Apart from the two callbacks, the trailing 1 is the only argument that differs from the
        // HabitListRoute content, which passes 0.
        val habitOverviewContent = HabitListContent(isHabitSaved, transitionSettings, overviewHabit, destinations, startRoute, overviewBack, overviewAction, 1)
        val habitOverviewLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { habitOverviewContent(this) }
        navGraphBuilder.addDestination(ComposeNavigatorDestinationBuilder(provider[ComposeNavigator::class], HabitOverviewRoute::class, emptyMap(), habitOverviewLambda).build())

        val habitListBack = SaveAndDismissAction(graphBuilder, navigateToHabitsHome, 17)
        val habitListNext = SaveAndDismissAction(graphBuilder, navigateToHabitsHome, 18)
        val habitListContent = HabitListContent(isHabitSaved, transitionSettings, overviewHabit, destinations, startRoute, habitListBack, habitListNext, 0)
        val habitListLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { habitListContent(this) }
        navGraphBuilder.addDestination(ComposeNavigatorDestinationBuilder(provider[ComposeNavigator::class], HabitListRoute::class, emptyMap(), habitListLambda).build())

        val trackerBack = SaveAndDismissAction(graphBuilder, navigateToHabitsHome, 19)
        // Token 0 goes to the tracker's second callback; the numbering continues from 1 at the
        // stats destination.
        val trackerNext = SaveAndDismissAction(graphBuilder, navigateToHabitsHome, 0)
        val trackerContent = TrackerComposableDestination(startRoute, destinations, transitionSettings, isHabitSaved, trackerBack, trackerNext)
        val trackerLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> trackerContent(this, entry, currentComposer, 0) }
        navGraphBuilder.addDestination(ComposeNavigatorDestinationBuilder(provider[ComposeNavigator::class], TrackerRoute::class, emptyMap(), trackerLambda).build())

        // The habit's statistics (no line of the tree navigates here). NavigateToHabitsHomeByToken
        // is the tree's other name for SaveAndDismissAction.
        val statsBack = SaveAndDismissAction(graphBuilder, navigateToHabitsHome, 1)
        val statsNext = SaveAndDismissAction(graphBuilder, navigateToHabitsHome, 2)
        val habitStatsContent = HabitStatsContent(transitionSettings, statsBack, statsNext, overviewHabit)
        val habitStatsLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { habitStatsContent(this) }
        navGraphBuilder.addDestination(ComposeNavigatorDestinationBuilder(provider[ComposeNavigator::class], HabitStatsRoute::class, emptyMap(), habitStatsLambda).build())

        // The habits: the categories, and one category's habits (HabitEntryRoute, opened by
        // HabitTitleSaver case 0) with the same content; choosing a habit opens the habit list's
        // form (HabitObserverEffect case 0), the own category adds a new habit (NewHabitAction).
        // HabitTitleSaver (TrackedNavigationCallback) is built with types 0 here and 1 for home;
        // each value is used once.
        val habitsTracked = HabitTitleSaver(graphBuilder, navigateToHabitsHome, analytics, 0)
        val habitsBack = SaveAndDismissAction(graphBuilder, navigateToHabitsHome, 3)
        val habitsAction = HabitObserverEffect(actions, graphBuilder, navigateToHabitsHome, 0)
        val habitsContent = HabitsContent(habitsTracked, habitsBack, habitsAction, transitionSettings, NewHabitAction(actions, graphBuilder, navigateToHabitsHome, analytics, 0))
        val habitsLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { habitsContent(this, null) }
        navGraphBuilder.addDestination(ComposeNavigatorDestinationBuilder(provider[ComposeNavigator::class], HabitsRoute::class, emptyMap(), habitsLambda).build())
        val habitEntryLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry -> habitsContent(this, entry.toRoute<HabitEntryRoute>()) }
        navGraphBuilder.addDestination(ComposeNavigatorDestinationBuilder(provider[ComposeNavigator::class], HabitEntryRoute::class, emptyMap(), habitEntryLambda).build())

        // The habits' settings (no line of the tree navigates here). HabitActionCallback is the
        // tree's other name for NewHabitAction (the same five fields and cases).
        val settingsBack = SaveAndDismissAction(graphBuilder, navigateToHabitsHome, 4)
        val settingsSave = HabitSaveCallback(actions, graphBuilder, navigateToHabitsHome, analytics, 0)
        val settingsSaveSecond = HabitSaveCallback(actions, graphBuilder, navigateToHabitsHome, analytics, 2)
        val settingsAction = NewHabitAction(actions, graphBuilder, navigateToHabitsHome, analytics, 0)
        val settingsActionSecond = NewHabitAction(actions, graphBuilder, navigateToHabitsHome, analytics, 1)
        val settingsContent = SettingsScreenContent(settingsBack, settingsSave, settingsSaveSecond, settingsAction, settingsActionSecond, transitionSettings)
        val settingsLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { settingsContent(this) }
        navGraphBuilder.addDestination(ComposeNavigatorDestinationBuilder(provider[ComposeNavigator::class], SettingsRoute::class, emptyMap(), settingsLambda).build())

        // The More screen and the settings pages it opens.
        val moreBack = SaveAndDismissAction(graphBuilder, navigateToHabitsHome, 5)
        // This reporter and the language one use the analytics-first constructor; the other four
        // use the primary order, with identical effect.
        val openPrivacy = NavUserPropertyReporter(analytics, graphBuilder, navigateToHabitsHome, 0)
        val openBiometric = NavUserPropertyReporter(graphBuilder, navigateToHabitsHome, analytics, 1)
        val openLanguage = NavUserPropertyReporter(analytics, graphBuilder, navigateToHabitsHome, 2)
        val openAnimationSettings = NavUserPropertyReporter(graphBuilder, navigateToHabitsHome, analytics, 3)
        val openSound = NavUserPropertyReporter(graphBuilder, navigateToHabitsHome, analytics, 4)
        val openVibration = NavUserPropertyReporter(graphBuilder, navigateToHabitsHome, analytics, 5)
        val moreContent = MoreScreenContent(transitionSettings, moreBack, openPrivacy, openBiometric, openLanguage, openAnimationSettings, openSound, openVibration)
        val moreLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { moreContent(this) }
        navGraphBuilder.addDestination(ComposeNavigatorDestinationBuilder(provider[ComposeNavigator::class], MoreRoute::class, emptyMap(), moreLambda).build())

        val privacyBack = SaveAndDismissAction(graphBuilder, navigateToHabitsHome, 6)
        // Across privacy, language, biometric, animation settings, sound and vibration, the last
        // SettingsPageContent argument takes 4, 3, 2, 0, 1 and 5. Each value is used once, and it
        // is the only non-callback argument that differs between those six.
        val privacyContent = SettingsPageContent(privacyBack, transitionSettings, 4)
        val privacyLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { privacyContent(this) }
        navGraphBuilder.addDestination(ComposeNavigatorDestinationBuilder(provider[ComposeNavigator::class], PrivacyRoute::class, emptyMap(), privacyLambda).build())

        val languageBack = SaveAndDismissAction(graphBuilder, navigateToHabitsHome, 7)
        val languageContent = SettingsPageContent(languageBack, transitionSettings, 3)
        val languageLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { languageContent(this) }
        navGraphBuilder.addDestination(ComposeNavigatorDestinationBuilder(provider[ComposeNavigator::class], LanguageRoute::class, emptyMap(), languageLambda).build())

        // The days page: a day chosen in its week strip becomes the selected day (HabitTitleSaver case 1).
        val homeBack = SaveAndDismissAction(graphBuilder, navigateToHabitsHome, 8)
        val homeTracked = HabitTitleSaver(graphBuilder, navigateToHabitsHome, analytics, 1)
        val homeContent = PagerItemContent(homeBack, homeTracked, transitionSettings, 0)
        val homeLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { homeContent(this) }
        navGraphBuilder.addDestination(ComposeNavigatorDestinationBuilder(provider[ComposeNavigator::class], HomeRoute::class, emptyMap(), homeLambda).build())

        val calendarBack = SaveAndDismissAction(graphBuilder, navigateToHabitsHome, 9)
        // CalendarScreenContent takes no transitionSettings, unlike every other destination in
        // this graph.
        val calendarContent = CalendarScreenContent(calendarBack, 3)
        val calendarLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
            calendarContent(this, entry, currentComposer, 0)
        }
        navGraphBuilder.addDestination(ComposeNavigatorDestinationBuilder(provider[ComposeNavigator::class], CalendarRoute::class, emptyMap(), calendarLambda).build())

        val biometricBack = SaveAndDismissAction(graphBuilder, navigateToHabitsHome, 10)
        val biometricContent = SettingsPageContent(biometricBack, transitionSettings, 2)
        val biometricLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { biometricContent(this) }
        navGraphBuilder.addDestination(ComposeNavigatorDestinationBuilder(provider[ComposeNavigator::class], BiometricRoute::class, emptyMap(), biometricLambda).build())

        val animationSettingsBack = SaveAndDismissAction(graphBuilder, navigateToHabitsHome, 11)
        val animationSettingsContent = SettingsPageContent(animationSettingsBack, transitionSettings, 0)
        val animationSettingsLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { animationSettingsContent(this) }
        navGraphBuilder.addDestination(ComposeNavigatorDestinationBuilder(provider[ComposeNavigator::class], AnimationSettingsRoute::class, emptyMap(), animationSettingsLambda).build())

        val soundBack = SaveAndDismissAction(graphBuilder, navigateToHabitsHome, 12)
        val soundContent = SettingsPageContent(soundBack, transitionSettings, 1)
        val soundLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { soundContent(this) }
        navGraphBuilder.addDestination(ComposeNavigatorDestinationBuilder(provider[ComposeNavigator::class], SoundRoute::class, emptyMap(), soundLambda).build())

        val vibrationBack = SaveAndDismissAction(graphBuilder, navigateToHabitsHome, 13)
        val vibrationContent = SettingsPageContent(vibrationBack, transitionSettings, 5)
        val vibrationLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { vibrationContent(this) }
        navGraphBuilder.addDestination(ComposeNavigatorDestinationBuilder(provider[ComposeNavigator::class], VibrationRoute::class, emptyMap(), vibrationLambda).build())
    }
}
