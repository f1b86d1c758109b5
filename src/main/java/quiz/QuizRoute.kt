/*
 * Declares the quiz screen's route and a NavHostController shortcut that navigates to it.
 */
package quiz

import androidx.navigation.NavHostController
import kotlinx.serialization.Serializable

@Serializable
object QuizRoute

fun NavHostController.navigateToQuizScreen() {
    navigate(QuizRoute)
}
