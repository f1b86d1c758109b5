package tracker

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.main.TrackerGraph
import kotlinx.serialization.Serializable

/** The tracker: the app's main screen once onboarding is done. */
@Serializable
object TrackerContainerRoute

/** Opens the tracker as the only screen: nothing before it stays on the back stack. */
fun NavController.navigateToTrackerContainer() {
    navigate(TrackerGraph) {
        popUpTo(graph.id) { inclusive = true }
    }
}

object TrackerContainerContent {
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        TrackerScreen()
    }
}
