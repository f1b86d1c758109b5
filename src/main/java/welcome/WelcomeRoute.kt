/*
 * The welcome screen's route and a NavHostController shortcut to it.
 */
package welcome

import androidx.navigation.NavHostController
import kotlinx.serialization.Serializable

@Serializable
object WelcomeRoute

fun NavHostController.navigateToWelcomeScreen() {
    navigate(WelcomeRoute)
}
