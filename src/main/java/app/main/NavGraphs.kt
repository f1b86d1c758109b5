package app.main

import kotlinx.serialization.Serializable

// The nested graphs of the app's navigation (NavGraphLambda kind 1).

@Serializable
object LaunchGraph

@Serializable
object OnboardingGraph

@Serializable
object TrackerGraph

@Serializable
object HabitActivityGraph

@Serializable
object TrackHabitGraph
