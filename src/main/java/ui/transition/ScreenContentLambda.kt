/*
 * Bundles the values, callbacks and fade animatables for a habit editing screen and, when invoked,
 * renders one of two form layouts. Both branches receive exactly the same arguments in the same
 * order, so the two forms differ only in layout, not in the data or callbacks they are given. The
 * class computes nothing itself: every field is passed through unchanged, and the animatables are
 * shared objects, so animation driven by the form is visible to whoever created them.
 */
package ui.transition

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Composable
import app.domain.models.HabitModel
import forms.CompactHabitForm
import habit.EditHabitForm
import navigation.Destination
import state.HabitFormState
import v.e0_2
import v.f_2

/**
 * Fields are plain vals fixed at construction; a new instance is needed to change any of them.
 */
class ScreenContentLambda(
    val isEditing: Boolean,
    val habit: HabitModel,
    val isExpanded: Boolean,
    val animatedScope: f_2,
    val transitionScope: e0_2,
    val title: String,
    val onTitleChange: (String) -> Unit,
    val onNoteChange: (String) -> Unit,
    val formState: HabitFormState,
    val onSave: () -> Unit,
    val onColorSelect: (Int) -> Unit,
    val onDismiss: () -> Unit,
    val onDelete: () -> Unit,
    val onArchive: () -> Unit,
    val onReset: () -> Unit,
    val onOpenIcons: () -> Unit,
    val onOpenReminders: () -> Unit,
    val onIconSelect: (Int) -> Unit,
    val onReminderToggle: (Boolean) -> Unit,
    val onScheduleChange: (Int) -> Unit,
    val onGoalChange: (Int) -> Unit,
    val titleAlpha: Animatable<Float, AnimationVector1D>,
    val showTitle: Boolean,
    val showActions: Boolean,
    val actionsAlpha: Animatable<Float, AnimationVector1D>,
    val shouldAnimate: Boolean,
    /** Selects which form layout is shown. */
    val variant: Int,
) {
    /**
     * Must run inside composition, since both branches call composable functions.
     */
    @Composable
    operator fun invoke(destination: Destination) {
        // Example: variant = 0 picks EditHabitForm, while 1, 2 or -1 all fall through to
        // CompactHabitForm.
        when (variant) {
            // Arguments are positional, so their order must match each form's parameter list; many
            // callbacks share the type () -> Unit, and a swap would still compile but wire the
            // wrong action.
            0 -> EditHabitForm(
                isEditing,
                habit,
                isExpanded,
                animatedScope,
                transitionScope,
                title,
                onTitleChange,
                onNoteChange,
                formState,
                onSave,
                onColorSelect,
                onDismiss,
                onDelete,
                onArchive,
                onReset,
                onOpenIcons,
                onOpenReminders,
                onIconSelect,
                onReminderToggle,
                onScheduleChange,
                onGoalChange,
                titleAlpha,
                showTitle,
                showActions,
                actionsAlpha,
                shouldAnimate
            )
            else -> CompactHabitForm(
                isEditing,
                habit,
                isExpanded,
                animatedScope,
                transitionScope,
                title,
                onTitleChange,
                onNoteChange,
                formState,
                onSave,
                onColorSelect,
                onDismiss,
                onDelete,
                onArchive,
                onReset,
                onOpenIcons,
                onOpenReminders,
                onIconSelect,
                onReminderToggle,
                onScheduleChange,
                onGoalChange,
                titleAlpha,
                showTitle,
                showActions,
                actionsAlpha,
                shouldAnimate
            )
        }
    }
}
