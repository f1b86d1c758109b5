/*
 * Builds a prefetch handle for an index: with layoutNode set it creates a LayoutItem that shares
 * the one measurementCache and schedules it on the node's LayoutCache, and without one it returns
 * EmptyItem.
 */
package app.fade

import androidx.compose.ui.unit.Constraints

class ItemMeasurer(
    val measureBlock: Function1<*, *>,
) {
    val measurementCache = MeasurementCache()
    var layoutNode: p3.u_2? = null

    fun createItem(index: Int, constraints: Constraints): PrefetchHandle {
        val provider = layoutNode
        return if (provider != null) {
            LayoutItem(provider, index, constraints, measurementCache).also {
                (provider.e as LayoutCache).schedule(it)
            }
        } else {
            EmptyItem
        }
    }
}
