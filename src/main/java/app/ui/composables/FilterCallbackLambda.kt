/*
 * Turns the shared selection map into a submit action; FilterCallbackLambda builds a
 * SubmitSelectionCallback from the same four values and passes it to AppHelpers.throttleClick
 * instead of running it itself.
 */
package app.ui.composables

import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.domain.models.HabitModel
import app.utils.AppHelpers

class SubmitSelectionCallback(
    private val onDismiss: () -> Unit,
    private val habits: List<HabitModel>,
    private val onSubmit: (List<HabitModel>) -> Unit,
    private val selectedMap: SnapshotStateMap<String, Boolean>,
) : () -> Unit {

    override operator fun invoke() {
        onDismiss()
        // Keeps habits in list order whose name maps to true; a missing key counts as unselected,
        // so {A=true, B=false} over [A, B, C] gives [A].
        onSubmit(habits.filter { selectedMap[it.name] == true })
    }
}

class FilterCallbackLambda(
    private val onDismiss: () -> Unit,
    private val habits: List<HabitModel>,
    private val onSubmit: (List<HabitModel>) -> Unit,
    private val selectedMap: SnapshotStateMap<String, Boolean>,
) : () -> Unit {

    override operator fun invoke() {
        AppHelpers.throttleClick(SubmitSelectionCallback(onDismiss, habits, onSubmit, selectedMap))
    }
}
