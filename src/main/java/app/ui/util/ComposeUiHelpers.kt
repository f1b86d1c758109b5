package app.ui.util

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.descriptor.SerialDescriptorFactory
import app.habit.ui.RouteAction
import io.pelvivia.app.R

/** The route row that app/compose/DualModeLambda.java (variant 1) replays, and the picker bar that app/compose/TimePickerDialogLambda.java replays. */
object ComposeUiHelpers {
    /** A full-width row that runs action on a tap while enabled (the tree gives it no content of its own). */
    @JvmStatic
    @Composable
    fun RouteRow(sharedScope: SharedTransitionScope, contentScope: AnimatedContentScope, enabled: Boolean, action: RouteAction) {
        Row(Modifier.fillMaxWidth().clickable(enabled = enabled) { action() }) {}
    }

    /**
     * While visible: a bar in the theme's primary container colour holding the picker
     * (app.descriptor.SerialDescriptorFactory.Picker: title, selected index, state's fade) and the
     * Cancel and OK buttons, which hand the selected index to onDismiss and onConfirm.
     */
    @JvmStatic
    @Composable
    fun ColoredActionBar(
        visible: Boolean,
        state: Animatable<Float, AnimationVector1D>,
        selectedIndex: Int,
        title: String,
        onValueChange: (Int) -> Unit,
        onConfirm: (Int) -> Unit,
        onDismiss: (Int) -> Unit,
    ) {
        if (!visible) return
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.primaryContainer,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                SerialDescriptorFactory.Picker(
                    visible, state, selectedIndex, title, onValueChange,
                    MaterialTheme.colorScheme.onPrimaryContainer,
                )
                TextButton(onClick = { onDismiss(selectedIndex) }) {
                    Text(stringResource(R.string.date_time_picker_cancel))
                }
                TextButton(onClick = { onConfirm(selectedIndex) }) {
                    Text(stringResource(R.string.date_time_picker_confirm))
                }
            }
        }
    }
}
