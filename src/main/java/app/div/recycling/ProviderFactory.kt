/*
 * Builds a decoration layer or overlay for one drawer only when invoked.
 */
package app.div.recycling

import callbacks.ActionCallback
import kotlin.jvm.internal.Lambda

class ProviderFactory(
    @JvmField val source: DecorationDrawer,
    @JvmField val kind: Int
) : Lambda<Any>(0), ActionCallback {
    /**
     * Kind 0 gives a DecorationLayer; any other kind gives a DecorationOverlay.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> DecorationLayer(source)
            else -> DecorationOverlay(source)
        }
    }
}
