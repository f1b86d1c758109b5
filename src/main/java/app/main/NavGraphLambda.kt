package app.main

import D2.J_2
import D2.L_2

import E2.i_2
import E2.j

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
 * Callback for the navigation graph, chosen by kind. Kind 0 opens the quiz result screen, kind 1
 * builds the whole graph, and every other kind opens the quiz answers screen.
 */
class NavGraphLambda(
    val navController : L_2,
    val kind : Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                // The answer list is passed as it is into the route. An empty list still
                // navigates.
                val answerList = p1 as List<Int>
                L_2.k(navController, QuizResultRoute(answerList))
                Unit
            }
            1 -> {
                // Any argument that is not J_2 fails the cast here, before anything is added to
                // the graph.
                val navHost = p1 as J_2
                val provider = navHost.g
                val destinations = navHost.i

                // Each nested graph is built by hand: graph builder, composable destinations, then the graph itself.
                val launchGraph = J_2(provider, LaunchRoute, LaunchGraph::class, emptyMap())
                val launchProvider = launchGraph.g
                launchGraph.i.add(
                    j(launchProvider.b(te.l_2.y(i_2::class.java)) as i_2, LaunchRoute::class, LaunchContent.content).a()
                )
                // The graph is built with a() only after all its destinations are added, so
                // destinations added later would not be part of it.
                destinations.add(launchGraph.a())

                // Onboarding runs Intro, Welcome, Confidential, ImportData, Quiz, QuizAnswers,
                // QuizResult. Each screen's callback opens the next one.
                val onboardingGraph = J_2(provider, IntroRoute, OnboardingGraph::class, emptyMap())
                val onboardingProvider = onboardingGraph.g
                val onboardingDestinations = onboardingGraph.i
                onboardingDestinations.add(
                    j(
                        onboardingProvider.b(te.l_2.y(i_2::class.java)) as i_2,
                        IntroRoute::class,
                        h0.a_2(191161485, DestinationContent(navController::navigateToWelcomeScreen, 5), true)
                    ).a()
                )
                onboardingDestinations.add(
                    j(
                        onboardingProvider.b(te.l_2.y(i_2::class.java)) as i_2,
                        WelcomeRoute::class,
                        h0.a_2(616997454, DestinationContent(navController::navigateToConfidential, 2), true)
                    ).a()
                )
                onboardingDestinations.add(
                    j(
                        onboardingProvider.b(te.l_2.y(i_2::class.java)) as i_2,
                        ConfidentialRoute::class,
                        h0.a_2(77446884, DestinationContent(navController::navigateToImportDataScreen, 7), true)
                    ).a()
                )
                onboardingDestinations.add(
                    j(
                        onboardingProvider.b(te.l_2.y(i_2::class.java)) as i_2,
                        ImportDataRoute::class,
                        h0.a_2(1813473569, DestinationContent(navController::navigateToQuizScreen, 0), true)
                    ).a()
                )
                // Kind 2 takes the quiz's answer list to QuizAnswersRoute. Using kind 0 here would
                // skip the answers screen.
                onboardingDestinations.add(
                    j(
                        onboardingProvider.b(te.l_2.y(i_2::class.java)) as i_2,
                        QuizRoute::class,
                        h0.a_2(-1015624216, DestinationContent(NavGraphLambda(navController, 2), 6), true)
                    ).a()
                )
                // Kind 0 carries the same answer list on to QuizResultRoute.
                onboardingDestinations.add(
                    j(
                        onboardingProvider.b(te.l_2.y(i_2::class.java)) as i_2,
                        QuizAnswersRoute::class,
                        h0.a_2(-1443233704, DestinationContent(NavGraphLambda(navController, 0), 4), true)
                    ).a()
                )
                // This is the only step that leaves the onboarding graph; it goes to the tracker
                // graph.
                onboardingDestinations.add(
                    j(
                        onboardingProvider.b(te.l_2.y(i_2::class.java)) as i_2,
                        QuizResultRoute::class,
                        h0.a_2(-1013399630, DestinationContent(navController::navigateToTrackerContainer, 1), true)
                    ).a()
                )
                destinations.add(onboardingGraph.a())

                val trackerGraph = J_2(provider, TrackerContainerRoute, TrackerGraph::class, emptyMap())
                val trackerProvider = trackerGraph.g
                trackerGraph.i.add(
                    j(trackerProvider.b(te.l_2.y(i_2::class.java)) as i_2, TrackerContainerRoute::class, TrackerContainerContent.content).a()
                )
                destinations.add(trackerGraph.a())

                val habitActivityGraph = J_2(provider, HabitActivityRoute, HabitActivityGraph::class, emptyMap())
                val habitActivityProvider = habitActivityGraph.g
                habitActivityGraph.i.add(
                    j(habitActivityProvider.b(te.l_2.y(i_2::class.java)) as i_2, HabitActivityRoute::class, HabitActivityContent.content).a()
                )
                destinations.add(habitActivityGraph.a())

                val trackHabitGraph = J_2(provider, TrackHabitRoute, TrackHabitGraph::class, emptyMap())
                val trackHabitProvider = trackHabitGraph.g
                trackHabitGraph.i.add(
                    j(trackHabitProvider.b(te.l_2.y(i_2::class.java)) as i_2, TrackHabitRoute::class, TrackHabitContent.content).a()
                )
                destinations.add(trackHabitGraph.a())

                Unit
            }
            else -> { //2
                // This branch serves kind 2 and also any kind other than 0 or 1.
                val answerList = p1 as List<Int>
                L_2.k(navController, QuizAnswersRoute(answerList))
                Unit
            }
        }
    }
}
