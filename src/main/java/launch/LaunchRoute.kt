package launch

import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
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
import io.pelvivia.app.R
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.Serializable
import org.koin.compose.viewmodel.koinViewModel
import tracker.navigateToTrackerContainer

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

/** The logo and the app's name with a progress circle, while the app finds where to start. */
@Composable
fun LoadingScreen() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.logo),
            contentDescription = null,
            modifier = Modifier.size(96.dp),
        )
        Text(
            text = stringResource(R.string.app_name),
            style = MaterialTheme.typography.headlineMedium,
            modifier = Modifier.padding(top = 16.dp),
        )
        CircularProgressIndicator(modifier = Modifier.padding(top = 24.dp))
    }
}
