/*
 * A serializable navigation destination and a NavHostController shortcut that navigates to it.
 */
package confidential

import androidx.navigation.NavHostController
import kotlinx.serialization.Serializable

@Serializable
object ConfidentialRoute

fun NavHostController.navigateToConfidential() {
    navigate(ConfidentialRoute)
}
