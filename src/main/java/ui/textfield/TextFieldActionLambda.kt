/*
 * Bundles several text-field callbacks into one function type and picks the behaviour by kind. The
 * kinds store layout coordinates, set a toggle, collect the layout result, replace the text, run
 * an IME action or apply a new value. Each branch casts the argument to the type it expects, so a
 * mismatched argument throws ClassCastException. All branches read or write the shared
 * TextFieldState, including its layout holder, input session and listeners. Kinds 2 and 3 return a
 * Boolean, and every other kind returns Unit.
 */
package ui.textfield

import actions.ActionOwner
import layoutmodel.Coordinates
import platform.KeyboardControl
import rangepacking.RangePacker
import textinput.ClearTextEdit
import textinput.ImeActionCode
import textinput.InsertTextEdit
import textinput.TextValue
import textmodel.StyledText
import textmodel.TextRanges

internal class TextFieldActionLambda(
    private val state: TextFieldState,
    private val kind: Int
) : (Any?) -> Any? {

    /**
     * Builds kind 3, the text-replacing branch; the owner argument is not kept.
     */
    constructor(state: TextFieldState, owner: ActionOwner) : this(state, 3)

    override fun invoke(arg: Any?): Any? {
        when (this.kind) {
            0 -> {
                val coordinates = arg as Coordinates
                val holder = state.layoutResult()
                // If there is no layout holder yet, the coordinates are dropped.
                if (holder != null) {
                    holder.coordinates = coordinates
                }
            }
            1 -> {
                state.toggleState.setValue(arg as Boolean)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val list = arg as MutableList<Any?>
                var added = false
                if (state.layoutResult() != null) {
                    // The result is added only when a layout exists, and the returned flag tells
                    // the caller whether the list grew.
                    list.add(state.layoutResult()!!.result)
                    added = true
                }
                return added
            }
            3 -> {
                val text = arg as StyledText
                val session = state.inputSession
                val onValueChange = state.onValueChange
                // With a session, the clear and insert edits go through editProcessor, so the
                // session and onValueChange receive the same processed value. The session is
                // updated first.
                if (session != null) {
                    // Replace the whole content with the given text
                    val newValue = state.editProcessor.apply(listOf(ClearTextEdit(), InsertTextEdit(text, 1)))
                    session.updateState(null, newValue)
                    onValueChange.invoke(newValue)
                } else {
                    // Without a session, the value is built directly with the cursor collapsed at
                    // the end; for "abc" the range is pack(3, 3).
                    val plain = text.text
                    onValueChange.invoke(
                        TextValue(4, RangePacker.pack(plain.length, plain.length), plain)
                    )
                }
                return true
            }
            4 -> {
                val action = (arg as ImeActionCode).value
                val runner = state.keyboardActionRunner
                // Codes 7, 2, 6 and 5 fetch the keyboard actions but leave handler null, and code
                // 3 takes onAction. Code 4 only fetches the actions, codes 1 and 0 do nothing
                // here, and any other code throws.
                val handler = if (ImeActionCode.matches(action, 7)) {
                    runner.keyboardActions()
                    null
                } else if (ImeActionCode.matches(action, 2)) {
                    runner.keyboardActions()
                    null
                } else if (ImeActionCode.matches(action, 6)) {
                    runner.keyboardActions()
                    null
                } else if (ImeActionCode.matches(action, 5)) {
                    runner.keyboardActions()
                    null
                } else if (ImeActionCode.matches(action, 3)) {
                    runner.keyboardActions().onAction
                } else {
                    if (ImeActionCode.matches(action, 4)) {
                        runner.keyboardActions()
                    } else if (!ImeActionCode.matches(action, 1) && !ImeActionCode.matches(action, 0)) {
                        throw IllegalStateException("invalid ImeAction")
                    }
                    null
                }
                // Only a handler taken for code 3 runs with the runner. Otherwise codes 6 and 5
                // call the focus manager, and code 7 hides the keyboard.
                if (handler != null) {
                    handler.invoke(runner)
                } else if (ImeActionCode.matches(action, 6)) {
                    (runner.focusManager as androidx.compose.ui.focus.b_2).d(1)
                } else if (ImeActionCode.matches(action, 5)) {
                    (runner.focusManager as androidx.compose.ui.focus.b_2).d(2)
                } else if (ImeActionCode.matches(action, 7)) {
                    // If the keyboard controller is null, code 7 does nothing.
                    val controller = runner.keyboardController
                    if (controller != null) {
                        (controller as KeyboardControl).hide()
                    }
                }
            }
            else -> {
                // Any kind outside 0 to 4 treats the argument as a new TextValue.
                val newValue = arg as TextValue
                val newText = newValue.styledText.text
                // A null currentText also counts as a change, because the new text differs from
                // null, so the handle state is reset.
                if (newText != state.currentText?.text) {
                    state.handleState.setValue(TextFieldUiState.None)
                }
                // Both highlights are cleared on every new value, even when the text is unchanged.
                val zero = TextRanges.ZERO
                state.setPrimaryHighlight(zero)
                state.setSecondaryHighlight(zero)

                // The listener runs only after the handle and highlight state are reset, and the
                // recompose scope is invalidated last.
                state.valueListener.invoke(newValue)

                state.recomposeScope.invalidate()
            }
        }
        return Unit

    }
}
