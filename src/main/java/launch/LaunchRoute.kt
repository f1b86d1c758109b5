package launch

import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.main.LaunchGraph
import app.main.OnboardingGraph
import app.onboarding.OnboardingState
import app.onboarding.ProfileViewModel
import app.onboarding.ReadyState
import app.onboarding.ScreenState
import app.ui3.LocalNavController
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.Serializable
import org.koin.compose.viewmodel.koinViewModel
import tracker.navigateToTrackerContainer
import ui.device.Orientation
import ui.device.rememberDeviceConfiguration
import ui.lambda.DeviceLayoutVariant

/** The app's first destination: it waits for the start router, then leaves for its answer. */
@Serializable
object LaunchRoute

object LaunchContent {
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        LaunchScreen(LocalNavController.current)
    }
}

@Composable
private fun LaunchScreen(navController: NavController) {
    // The activity's router, the one GraphBuilder watches, not one per destination.
    val router = koinViewModel<ProfileViewModel>(viewModelStoreOwner = LocalActivity.current as ViewModelStoreOwner)
    @Suppress("UNCHECKED_CAST")
    val state by (router.uiState as StateFlow<ScreenState>).collectAsStateWithLifecycle()
    LaunchedEffect(state) {
        when (state) {
            OnboardingState.INSTANCE -> navController.navigate(OnboardingGraph) {
                popUpTo(LaunchGraph) { inclusive = true }
            }
            ReadyState.INSTANCE -> navController.navigateToTrackerContainer()
            else -> Unit
        }
    }
    LoadingScreen()
}

/**
 * The tree's loader screen (ui.lambda.DeviceLayoutVariant: the logo and the app's name, and a
 * progress circle), side by side in landscape and one above the other in portrait, while the app
 * finds where to start.
 */
@Composable
fun LoadingScreen() {
    val deviceConfig = rememberDeviceConfiguration()
    val variant = if (deviceConfig.orientation == Orientation.LANDSCAPE) {
        DeviceLayoutVariant.ROW_VARIANT
    } else {
        DeviceLayoutVariant.COLUMN_VARIANT
    }
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        variant(deviceConfig)
    }
}
