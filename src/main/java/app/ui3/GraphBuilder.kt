package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.pm.PackageInfoCompat
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.main.LaunchGraph
import app.main.NavGraphLambda
import app.main.VersionCheckCoroutine
import app.network.monitor.NoInternetScreen
import app.onboarding.InvalidDateState
import app.onboarding.NoInternetState
import app.onboarding.ProfileViewModel
import app.onboarding.ScreenState
import app.remoteconfig.RemoteConfigRepository
import app.ui.util.AutoDateBugScreen
import kotlinx.coroutines.flow.StateFlow
import org.koin.compose.koinInject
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
        // The version gate: one remote-config check per start. Its result is only logged for
        // now: the update dialog that shows it (app/compose/UpdateDialogContent.kt) isn't built.
        val context = LocalContext.current
        val remoteConfig = koinInject<RemoteConfigRepository>()
        LaunchedEffect(Unit) {
            val localVersion = PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
            VersionCheckCoroutine(localVersion, remoteConfig, mutableStateOf(true), mutableStateOf(false), mutableStateOf(false))(this)
        }
        when (state) {
            NoInternetState.INSTANCE -> NoInternetScreen()
            InvalidDateState.INSTANCE -> AutoDateBugScreen(null)
            else -> CompositionLocalProvider(LocalNavController provides graph.navController) {
                NavHost(navController = graph.navController, startDestination = LaunchGraph, builder = { graph(this) })
            }
        }
    }
}
