package app.ui3

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalHapticFeedback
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
import app.export.LocaleUseCase
import app.widget.compose.collectActivityFlow
import app.widget.compose.collectServiceFlow
import app.widget.compose.collectTaskFlow
import habit.sound.SoundBank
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
        // The version gate: one remote-config check per start; a required or suggested update
        // shows the update dialog.
        val context = LocalContext.current
        val remoteConfig = koinInject<RemoteConfigRepository>()
        val updateRequired = remember { mutableStateOf(false) }
        val updatePrompt = remember { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            val localVersion = PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
            VersionCheckCoroutine(localVersion, remoteConfig, mutableStateOf(true), updateRequired, updatePrompt)(this)
        }
        // What the screens ask for through habit.sound: sounds (SoundPlayer), haptic feedback
        // (ServiceFlowProvider) and applying a newly chosen language (ActivityFlowProvider).
        val sounds = koinInject<SoundBank>()
        val haptics = LocalHapticFeedback.current
        val activity = LocalActivity.current
        val localeUseCase = koinInject<LocaleUseCase>()
        LaunchedEffect(Unit) {
            sounds.load()
            collectTaskFlow(sounds)
        }
        LaunchedEffect(Unit) { collectServiceFlow(haptics) }
        LaunchedEffect(Unit) { collectActivityFlow(activity!!, localeUseCase) }
        when (state) {
            NoInternetState.INSTANCE -> NoInternetScreen()
            InvalidDateState.INSTANCE -> AutoDateBugScreen(null)
            else -> CompositionLocalProvider(LocalNavController provides graph.navController) {
                NavHost(navController = graph.navController, startDestination = LaunchGraph, builder = { graph(this) })
            }
        }
        if (updateRequired.value || updatePrompt.value) {
            UpdateDialog(required = updateRequired.value, onDismiss = { updatePrompt.value = false })
        }
    }
}
