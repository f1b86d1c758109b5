/*
 * Passes every argument, unchanged and in the same order, to HabitComposables.HabitCard, adding no
 * state, layout or behaviour.
 */
package app.habit.ui4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.domain.models.HabitModel
import app.ui3.HabitComposables
import v.e0_2
import v.f_2

@Composable
fun SwipeableActionsContent(
    completed: Boolean,
    progress: Float,
    date: Long,
    enabled: Boolean,
    habit: HabitModel,
    selected: Boolean,
    onClick: () -> Unit,
    label: String,
    onLongClick: () -> Unit,
    showProgress: Boolean,
    visibilityScope: e0_2,
    transitionScope: f_2,
    sharedKey: String,
    modifier: Modifier,
) {
    // Arguments are positional. Since completed, enabled, selected and showProgress are all
    // Booleans, reordering either signature would silently mix them up.
    HabitComposables.HabitCard(
        completed,
        progress,
        date,
        enabled,
        habit,
        selected,
        onClick,
        label,
        onLongClick,
        showProgress,
        visibilityScope,
        transitionScope,
        sharedKey,
        modifier,
    )
}
