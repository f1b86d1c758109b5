/*
 * Holds what the detailed habit screen needs so that a navigation destination can draw it. Inside
 * an animated content scope it forwards the two save callbacks, the habit model, the temp flag and
 * the shared transition scope to showSharedTransitionContent, together with the back stack entry.
 */
package app.detailed.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.detailed.screen.showSharedTransitionContent
import app.domain.models.HabitModel
import app.habit.ui.SaveAndDismissAction

@OptIn(ExperimentalSharedTransitionApi::class)
class DetailedHabitComposable(
    private val binderPopulate: SaveAndDismissAction,
    private val triggerPopulate: SaveAndDismissAction,
    private val metadata: HabitModel,
    private val asHabitPresenter1: Boolean,
    private val rootConfig: SharedTransitionScope
) {
    /**
     * As an operator extension on AnimatedContentScope, it can only be called where that scope is
     * the receiver, such as a destination's content lambda.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(navBackStackEntry: NavBackStackEntry) {
        // this@invoke hands over the receiver scope explicitly, because the called function takes
        // it as a plain parameter.
        showSharedTransitionContent(
            saveAndDismiss = binderPopulate,
            save = triggerPopulate,
            habitModel = metadata,
            isTemp = asHabitPresenter1,
            animatedContentScope = this@invoke,
            sharedTransitionScope = rootConfig,
            navBackStackEntry = navBackStackEntry
        )
    }
}
