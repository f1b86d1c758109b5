/*
 * Picks a rectangle for the cursor at the selection end and passes it to Controller.reveal. When
 * there is no character rect to use, it falls back to a box built from the measured text style.
 */
package ui.textfield

import geometry.Bounds
import textinput.OffsetMap
import textinput.TextValue
import textmodel.TextRanges
import viewport.Controller

// Asks the controller to reveal the area around the cursor of the given value.
internal suspend fun CursorUpdateCoroutine(
    controller: Controller,
    value: TextValue,
    state: TextFieldState,
    layoutHolder: TextLayoutHolder,
    offsetMapping: OffsetMap
) {
    val delegate = state.textDelegate
    val textLayout = layoutHolder.result
    // Mapped to the transformed offset so that it indexes the same text that the layout measured.
    val offset = offsetMapping.toTransformed(TextRanges.end(value.selection))

    val bounds = if (offset < textLayout.layoutInput.text.text.length) {
        textLayout.cursorRect(offset)
    } else if (offset != 0) {
        textLayout.cursorRect(offset - 1)
    } else {
        // This branch is reached only when the offset is 0 and the transformed text is empty. The
        // style is measured with the delegate's density and font resolver.
        val density = delegate.density
        val fontResolver = delegate.fontResolver
        val size = TextSizes.measure(delegate.style, density, fontResolver)
        // The box is 1 wide, and its fourth value is the low 32 bits of the packed result from
        // TextSizes.measure.
        Bounds(
            0f,
            0f,
            1f,
            (size and 0xFFFFFFFFL).toInt().toFloat()
        )
    }
    controller.reveal(bounds)
}
