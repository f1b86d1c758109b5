/*
 * Wraps the arguments for editing a habit in a ComposeLambda. When invoked, it renders either the
 * edit-habit dialog or the edit-habit screen. The primary constructor is private, and the two
 * public constructors take the same twelve values in different orders. Each fixes variant to 0 or
 * 1, so the order of the arguments alone chooses which UI is drawn. Both branches pass the stored
 * values through unchanged.
 */
package app.ads.ui

import androidx.compose.runtime.Composable
import app.domain.models.HabitModel
import app.habit.ui.SaveAndDismissAction
import app.ui.common2.AppScreens
import app.utils.AppHelpers

class ContentLambda private constructor(
    // 0 shows the dialog, 1 the screen; chosen by the constructor used
    private val variant: Int,
    private val compact: Boolean,
    private val title: String,
    private val style: HabitModel,
    private val expanded: Boolean,
    private val palette: ThemePalette,
    private val options: LayoutOptions,
    private val callback: ComposeLambda,
    private val scope: SaveAndDismissAction,
    private val onSelect: ActionCallback,
    private val onAction: ComposeLambda,
    private val onCancel: ActionCallback,
    private val onConfirm: ActionCallback
) : ComposeLambda {

    /**
     * Order here is title, style, expanded, palette, options. Because these parameters have
     * distinct types, the compiler tells this overload from the next by position, and this one
     * fixes variant 0, the dialog.
     */
    constructor(
        compact: Boolean,
        title: String,
        style: HabitModel,
        expanded: Boolean,
        palette: ThemePalette,
        options: LayoutOptions,
        callback: ComposeLambda,
        scope: SaveAndDismissAction,
        onSelect: ActionCallback,
        onAction: ComposeLambda,
        onCancel: ActionCallback,
        onConfirm: ActionCallback
    ) : this(0, compact, title, style, expanded, palette, options, callback, scope, onSelect, onAction, onCancel, onConfirm)

    /**
     * Order here is palette, options, expanded, style, title, and this one fixes variant 1, the
     * screen. Swapping arguments between the two constructors silently changes the rendered UI.
     */
    constructor(
        compact: Boolean,
        palette: ThemePalette,
        options: LayoutOptions,
        expanded: Boolean,
        style: HabitModel,
        title: String,
        callback: ComposeLambda,
        scope: SaveAndDismissAction,
        onSelect: ActionCallback,
        onAction: ComposeLambda,
        onCancel: ActionCallback,
        onConfirm: ActionCallback
    ) : this(1, compact, title, style, expanded, palette, options, callback, scope, onSelect, onAction, onCancel, onConfirm)

    @Composable
    override fun invoke(config: DeviceConfiguration) {
        // Only 0 and 1 can reach here, because only the public constructors set variant. Both
        // calls use the same parameter mapping, for example onCancel goes to onNameChange and
        // onConfirm to onDismiss, so a change to the mapping must be made in both branches.
        if (variant == 0) {
            AppHelpers.EditHabitDialog(
                scope = scope,
                title = title,
                onSelectColor = onSelect,
                onNameChange = onCancel,
                onDismiss = onConfirm,
                equivalentCount = callback,
                validateInput = onAction,
                palette = palette,
                options = options,
                userData = style,
                isDailyProgressVisible = compact,
                showNotesAnalytics = expanded
            )
        } else {
            AppScreens.EditHabitScreen(
                scope = scope,
                title = title,
                onSelectColor = onSelect,
                onNameChange = onCancel,
                onDismiss = onConfirm,
                equivalentCount = callback,
                validateInput = onAction,
                palette = palette,
                options = options,
                userData = style,
                isDailyProgressVisible = compact,
                showNotesAnalytics = expanded
            )
        }
    }
}
