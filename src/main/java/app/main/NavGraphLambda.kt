/*
 * Acts as a single function object whose behaviour is chosen by an integer kind. Kind 1 fills a
 * NavGraphBuilder with the app's five nested navigation graphs, while kind 0 and every other kind
 * navigate forward with a list of quiz answers. In the onboarding graph, each screen is wired to
 * the navigation call that opens the next one, so the onboarding order lives entirely in the
 * sequence of destinations below. Two of those links are themselves NavGraphLambda instances
 * (kinds 2 and 0) sharing the same NavHostController; they carry the answer list from the quiz to
 * the answers screen and then to the result screen.
 */
package app.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.get
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder

import confidential.ConfidentialRoute
import confidential.navigateToConfidential
import habitactivity.HabitActivityContent
import habitactivity.HabitActivityRoute
import importdata.DestinationContent
import importdata.ImportDataRoute
import importdata.navigateToImportDataScreen
import intro.IntroRoute
import launch.LaunchContent
import launch.LaunchRoute
import quiz.QuizRoute
import quiz.navigateToQuizScreen
import quizanswers.QuizAnswersRoute
import quizresult.QuizResultRoute
import trackhabit.TrackHabitContent
import trackhabit.TrackHabitRoute
import tracker.TrackerContainerContent
import tracker.TrackerContainerRoute
import tracker.navigateToTrackerContainer
import welcome.WelcomeRoute
import welcome.navigateToWelcomeScreen

/**
 * Holds the controller used by every navigation branch and by every onboarding link created here,
 * and the kind that picks a branch on each call; the kind is fixed for the life of the instance.
 */
class NavGraphLambda(
    val navController : NavHostController,
    val kind : Int
) : (Any?) -> Any {
    /**
     * Casts the argument according to kind and always returns Unit; a wrong argument type for the
     * kind throws ClassCastException before any navigation or graph change happens.
     */
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                // For example, an answer list of [2, 0, 1] handed over by the quiz answers screen
                // becomes the argument of QuizResultRoute, so the result screen receives the same
                // list.
                val answerList = p1 as List<Int>
                navController.navigate(QuizResultRoute(answerList))
                Unit
            }
            1 -> {
                // Any argument that is not a NavGraphBuilder fails the cast here, before anything is added to
                // the graph.
                val navHost = p1 as NavGraphBuilder
                // The same navigator provider is handed to every nested graph builder, so all five
                // graphs look up their ComposeNavigator from the host's provider.
                val provider = navHost.provider

                // Each nested graph is built by hand: graph builder, composable destinations, then the graph itself.
                val launchGraph = NavGraphBuilder(provider, LaunchRoute, LaunchGraph::class, emptyMap())
                val launchProvider = launchGraph.provider
                launchGraph.addDestination(
                    ComposeNavigatorDestinationBuilder(launchProvider[ComposeNavigator::class], LaunchRoute::class, emptyMap(), LaunchContent.content).build()
                )
                // The graph is built with build() only after all its destinations are added, so
                // destinations added later would not be part of it.
                navHost.addDestination(launchGraph.build())

                // The onboarding graph starts at IntroRoute, and each destination's content gets
                // the call that opens the next screen: Intro, Welcome, Confidential, ImportData,
                // Quiz, QuizAnswers, QuizResult, then navigateToTrackerContainer.
                val onboardingGraph = NavGraphBuilder(provider, IntroRoute, OnboardingGraph::class, emptyMap())
                val onboardingProvider = onboardingGraph.provider
                onboardingGraph.addDestination(
                    ComposeNavigatorDestinationBuilder(
                        onboardingProvider[ComposeNavigator::class],
                        IntroRoute::class,
                        emptyMap(),
                        content(DestinationContent(navController::navigateToWelcomeScreen, 5))
                    ).build()
                )
                onboardingGraph.addDestination(
                    ComposeNavigatorDestinationBuilder(
                        onboardingProvider[ComposeNavigator::class],
                        WelcomeRoute::class,
                        emptyMap(),
                        content(DestinationContent(navController::navigateToConfidential, 2))
                    ).build()
                )
                onboardingGraph.addDestination(
                    ComposeNavigatorDestinationBuilder(
                        onboardingProvider[ComposeNavigator::class],
                        ConfidentialRoute::class,
                        emptyMap(),
                        content(DestinationContent(navController::navigateToImportDataScreen, 7))
                    ).build()
                )
                onboardingGraph.addDestination(
                    ComposeNavigatorDestinationBuilder(
                        onboardingProvider[ComposeNavigator::class],
                        ImportDataRoute::class,
                        emptyMap(),
                        content(DestinationContent(navController::navigateToQuizScreen, 0))
                    ).build()
                )
                // Leaving the quiz goes through a kind-2 NavGraphLambda, which takes the answer
                // list and opens QuizAnswersRoute with it.
                onboardingGraph.addDestination(
                    ComposeNavigatorDestinationBuilder(
                        onboardingProvider[ComposeNavigator::class],
                        QuizRoute::class,
                        emptyMap(),
                        content(DestinationContent(NavGraphLambda(navController, 2), 6))
                    ).build()
                )
                // Leaving the answers screen goes through a kind-0 NavGraphLambda, which opens
                // QuizResultRoute with the answer list it receives.
                onboardingGraph.addDestination(
                    ComposeNavigatorDestinationBuilder(
                        onboardingProvider[ComposeNavigator::class],
                        QuizAnswersRoute::class,
                        emptyMap(),
                        content(DestinationContent(NavGraphLambda(navController, 0), 4))
                    ).build()
                )
                // The last onboarding screen passes control to navigateToTrackerContainer;
                // TrackerContainerRoute is declared in the tracker graph below, not in this one.
                onboardingGraph.addDestination(
                    ComposeNavigatorDestinationBuilder(
                        onboardingProvider[ComposeNavigator::class],
                        QuizResultRoute::class,
                        emptyMap(),
                        content(DestinationContent(navController::navigateToTrackerContainer, 1))
                    ).build()
                )
                navHost.addDestination(onboardingGraph.build())

                // Each of the remaining three graphs holds a single destination that is also its
                // start destination, with content taken from that screen's own content object
                // instead of from content().
                val trackerGraph = NavGraphBuilder(provider, TrackerContainerRoute, TrackerGraph::class, emptyMap())
                val trackerProvider = trackerGraph.provider
                trackerGraph.addDestination(
                    ComposeNavigatorDestinationBuilder(trackerProvider[ComposeNavigator::class], TrackerContainerRoute::class, emptyMap(), TrackerContainerContent.content).build()
                )
                navHost.addDestination(trackerGraph.build())

                val habitActivityGraph = NavGraphBuilder(provider, HabitActivityRoute, HabitActivityGraph::class, emptyMap())
                val habitActivityProvider = habitActivityGraph.provider
                habitActivityGraph.addDestination(
                    ComposeNavigatorDestinationBuilder(habitActivityProvider[ComposeNavigator::class], HabitActivityRoute::class, emptyMap(), HabitActivityContent.content).build()
                )
                navHost.addDestination(habitActivityGraph.build())

                val trackHabitGraph = NavGraphBuilder(provider, TrackHabitRoute, TrackHabitGraph::class, emptyMap())
                val trackHabitProvider = trackHabitGraph.provider
                trackHabitGraph.addDestination(
                    ComposeNavigatorDestinationBuilder(trackHabitProvider[ComposeNavigator::class], TrackHabitRoute::class, emptyMap(), TrackHabitContent.content).build()
                )
                navHost.addDestination(trackHabitGraph.build())

                Unit
            }
            else -> { //2
                // Reached for kind 2 and also for any kind other than 0 or 1, so an unknown kind
                // behaves as the quiz-to-answers link.
                val answerList = p1 as List<Int>
                navController.navigate(QuizAnswersRoute(answerList))
                Unit
            }
        }
    }
}

/** Destination content showing one onboarding screen. */
private fun content(screen: DestinationContent): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { entry -> screen(entry) }
