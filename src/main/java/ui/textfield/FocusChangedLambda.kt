/*
 * Handles a focus snapshot as a one-argument function. It does nothing unless the snapshot's focus
 * flag differs from the one stored in TextFieldState. Otherwise it stores the new flag, then
 * starts or ends the input session. On gaining focus it asks for the cursor to be revealed, and on
 * losing focus it deselects through the gesture manager. The reveal runs in a coroutine launched
 * on the given scope, so invoke returns before the reveal finishes.
 */
package ui.textfield

import app.gesture.GestureManager
import focusmodel.FocusSnapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import textinput.InputOptions
import textinput.InputService
import textinput.OffsetMap
import textinput.TextValue
import viewport.Controller

internal class FocusChangedLambda(
    private val state: TextFieldState,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val value: InputService,
    private val selection: TextValue,
    private val visualTransformation: InputOptions,
    private val offsetMapping: OffsetMap,
    private val manager: GestureManager,
    private val scope: CoroutineScope,
    private val controller: Controller
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        // Any argument that is not a FocusSnapshot throws ClassCastException.
        val focus = arg as FocusSnapshot
        if (state.hasFocus() != focus.isFocused()) {
            // The flag is stored first so that the hasFocus() checks below see the new value.
            state.focusedState.setValue(focus.isFocused())
            // Gaining focus while disabled or read-only ends the session instead of starting one.
            if (state.hasFocus() && enabled && !readOnly) {
                TextFieldStateUpdater.startSession(
                    value,
                    state,
                    selection,
                    visualTransformation,
                    offsetMapping
                )
            } else {
                TextFieldStateUpdater.endSession(state)
            }
            if (focus.isFocused()) {
                val holder = state.layoutResult()
                // Without a layout result there is no cursor rect, so no reveal is launched.
                if (holder != null) {
                    scope.launch {
                        CursorUpdateCoroutine(
                            controller,
                            selection,
                            state,
                            holder,
                            offsetMapping
                        )
                    }
                }
            }
            if (!focus.isFocused()) {
                manager.deselect(null)
            }
        }
        return Unit
    }
}
