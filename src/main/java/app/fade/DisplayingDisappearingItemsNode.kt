/*
 * Draws every layer held by the animator's items, each shifted to its item's current offset, and
 * then the node's own content on top; the node hands itself to the animator on attach.
 */
package app.fade

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator

internal data class DisplayingDisappearingItemsNode(
    var animator: LazyLayoutItemAnimator<*>
) : Modifier.Node(), DrawModifierNode {

    override fun onAttach() {
        animator.j = this
    }

    override fun onDetach() {
        animator.f()
    }

    override fun ContentDrawScope.draw() {
        for (item in animator.i) {
            val placeable = item.placeable ?: continue
            // Shift the layer from where it was recorded to the item's current offset.
            val dx = item.offset.x.toFloat() - placeable.topLeft.x.toFloat()
            val dy = item.offset.y.toFloat() - placeable.topLeft.y.toFloat()
            // Example: a layer recorded at (0, 40) whose item is now at (0, 100) is drawn with a
            // translate of (0, 60).
            translate(dx, dy) {
                drawLayer(placeable)
            }
        }
        drawContent()
    }
}
