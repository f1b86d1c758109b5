package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.main.LaunchGraph
import app.main.NavGraphLambda
import app.network.monitor.NoInternetScreen
import app.onboarding.InvalidDateState
import app.onboarding.NoInternetState
import app.onboarding.ProfileViewModel
import app.onboarding.ScreenState
import app.ui.util.AutoDateBugScreen
import kotlinx.coroutines.flow.StateFlow
import org.koin.compose.viewmodel.koinViewModel

/** The NavHost's controller, for destinations whose content is built outside NavGraphLambda. */
val LocalNavController = staticCompositionLocalOf<NavHostController> { error("No NavHost here") }

object GraphBuilder {
    /**
     * The app's navigation, built by graph (NavGraphLambda kind 1), starting at the launch
     * screen. While the start router finds no internet or a wrong clock, its screen shows
     * instead; the navigation comes back as it was once that is mended.
     */
    @Composable
    fun buildGraph(graph: NavGraphLambda) {
        val router = koinViewModel<ProfileViewModel>()
        @Suppress("UNCHECKED_CAST")
        val state by (router.uiState as StateFlow<ScreenState>).collectAsStateWithLifecycle()
        when (state) {
            NoInternetState.INSTANCE -> NoInternetScreen()
            InvalidDateState.INSTANCE -> AutoDateBugScreen(null)
            else -> CompositionLocalProvider(LocalNavController provides graph.navController) {
                NavHost(navController = graph.navController, startDestination = LaunchGraph, builder = { graph(this) })
            }
        }
    }
}
