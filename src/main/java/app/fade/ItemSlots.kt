/*
 * Keeps one ItemSlot per placeable of an item and copies each slot's fade-in, placement and
 * fade-out specs from that placeable's KeyedContent parent data. measure picks the first
 * placeable's cross-axis offset and delegates to update. update resizes the slot array to the
 * placeable count and records the constraints, spacing, that offset and the item count on the
 * fields.
 */
package app.fade

import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.unit.Constraints
import kotlinx.coroutines.CoroutineScope

class ItemSlots(
    val animationScope: LazyLayoutItemAnimator<*>,
) {
    var layoutMargin: Constraints? = null
    var mainAxisSpacing: Int = 0
    var crossAxisSize: Int = 0
    /**
     * Index i matches placeable i; a null entry means that placeable has no KeyedContent.
     */
    var slots: Array<ItemSlot?> = emptyItemSlots
    var layoutStart: Int = 0
    var layoutEnd: Int = 0
    var itemCount: Int = 1

    fun measure(
        provider: ItemProvider,
        coroutineScope: CoroutineScope,
        graphicsContext: GraphicsContext?,
        layoutStart: Int,
        layoutEnd: Int,
    ) {
        // Vertical providers take x and others take y; for example, a vertical first offset of
        // (16, 0) ends up as 16 in crossAxisSize.
        val offset = provider.getOffset(0)
        update(
            provider,
            coroutineScope,
            graphicsContext,
            layoutStart,
            layoutEnd,
            if (provider.isVertical) offset.x else offset.y,
        )
    }

    fun update(
        itemProvider: ItemProvider,
        coroutineScope: CoroutineScope,
        graphicsContext: GraphicsContext?,
        layoutStart: Int,
        layoutEnd: Int,
        animationMargin: Int,
    ) {
        // The layout bounds are only taken over while no slot is animating.
        if (slots.none { it?.isAnimating == true }) {
            this.layoutStart = layoutStart
            this.layoutEnd = layoutEnd
        }
        // Surplus slots are released before copyOf drops them; when the count grows, copyOf pads
        // the array with nulls that the loop below fills.
        for (i in itemProvider.placeablesCount until slots.size) {
            slots[i]?.release()
        }
        if (slots.size != itemProvider.placeablesCount) {
            slots = slots.copyOf(itemProvider.placeablesCount)
        }
        val margin = itemProvider.constraints
        layoutMargin = margin
        this.crossAxisSize = animationMargin
        this.mainAxisSpacing = itemProvider.mainAxisSpacing
        this.itemCount = itemProvider.itemCount

        for (i in 0 until itemProvider.placeablesCount) {
            when (val content = itemProvider.getParentData(i)) {
                is KeyedContent -> {
                    // A slot is created on first use and then kept, so later passes only refresh
                    // its three specs.
                    val slot = slots[i] ?: ItemSlot(
                        coroutineScope,
                        graphicsContext,
                        B6.b_2(11, animationScope),
                    ).also { slots[i] = it }
                    slot.fadeInSpec = content.fadeInSpec
                    slot.placementSpec = content.placementSpec
                    slot.fadeOutSpec = content.fadeOutSpec
                }
                else -> {
                    slots[i]?.release()
                    slots[i] = null
                }
            }
        }
    }
}
